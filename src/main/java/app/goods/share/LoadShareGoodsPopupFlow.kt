/*
 * Loads the data for a goods share popup and publishes it to the view model. A flow fetches share
 * info for the goods on the IO dispatcher, merges it with the logged-in user's name and title, and
 * emits one popup record. Errors become a toast, loading is hidden on completion either way, and
 * the collected record is set on the popup LiveData.
 */
package app.goods.share

import com.calriria.doctor.data.ShareGoodsInfo
import com.calriria.doctor.data.ShareGoodsPopupData
import com.calriria.doctor.repository.GoodsRepository
import com.calriria.doctor.ui.goods.RecommendGoodsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import app.config.AppSession

class LoadShareGoodsPopupFlow(
    private val viewModel: RecommendGoodsViewModel,
    private val goodsId: Int,
    private val recommendId: Int,
    private val goodsName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow {
            // Anything thrown while fetching or unwrapping here skips the emit and is turned into
            // a toast by the catch below.
            val response = viewModel.checkSuccess(GoodsRepository.getInstance().getShareGoodsInfo(goodsId)) as ShareGoodsInfo
            // Without a logged-in user, name and job fall back to empty strings, while the goods
            // fields still come from the response.
            val popupData = AppSession.user?.info?.let {
                ShareGoodsPopupData(
                    id = recommendId,
                    goodsId = goodsId,
                    name = it.doctor_name.orEmpty(),
                    job = it.title.orEmpty(),
                    goodName = goodsName,
                    goodsImage = response.picture,
                    appletQrcode = response.applet_qrcode,
                    content = response.content
                )
            } ?: ShareGoodsPopupData(
                id = recommendId,
                goodsId = goodsId,
                name = "",
                job = "",
                goodName = goodsName,
                goodsImage = response.picture,
                appletQrcode = response.applet_qrcode,
                content = response.content
            )
            emit(popupData)
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> viewModel.showToast(e.message) }
            .flowOn(Dispatchers.Main)
            .onCompletion {
                viewModel.hideLoading()
            }
            .flowOn(Dispatchers.Main)
            .collect { popupData ->
                viewModel.shareGoodsPopupLiveData.value = popupData
            }
    }
}
