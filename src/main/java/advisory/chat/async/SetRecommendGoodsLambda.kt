/*
 * Publishes each fetched goods list by setting it as the value of publicRecommendGoodsListData on
 * the chat view model.
 */
package advisory.chat.async

import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

class SetRecommendGoodsLambda(
  private val viewModel: ChatViewModel,
) : (RecommendGoodsList) -> Unit {
  override fun invoke(goodsList: RecommendGoodsList) {
    viewModel.publicRecommendGoodsListData.setValue(goodsList)
  }
}
