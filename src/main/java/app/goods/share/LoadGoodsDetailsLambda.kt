/*
 * Fetches the recommended goods details for one id and writes the outcome into the view model's
 * state flow, clearing the loading flag on success, on a failed response and on a thrown exception
 * alike.
 */
package app.goods.share

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.ui.goods.GoodsDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

//加载推荐商品详情并更新页面状态
internal suspend fun CoroutineScope.LoadGoodsDetailsLambda(
  viewModel: GoodsDetailsViewModel,
  recommendId: Int,
  consultId: String
): Unit {
  viewModel.state.run {
    try {
      val resource = ApiClient.api.getRecommendGoodsDetails(
        convertJsonRequestBody("id" to recommendId)
      )
      update {
        if (resource.isSuccess()) {
          it.copy(
            details = resource.data,
            showSend = (consultId != ""),
            isLoading = false
          )
        } else {
          // On a failed response, details is set to null rather than kept, so a stale result never
          // survives a refetch; showSend comes from consultId alone in every branch.
          it.copy(
            details = null,
            showSend = (consultId != ""),
            isLoading = false
          )
        }
      }
    } catch (exception: Exception) {
      update {
        it.copy(
          details = null,
          showSend = consultId != "",
          isLoading = false
        )
      }
    }
  }
}
