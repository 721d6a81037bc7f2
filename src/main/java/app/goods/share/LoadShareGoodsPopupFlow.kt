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
            // A failed check or a failed cast throws here and is turned into a toast by catch, so
            // no popup data is set.
            val response = viewModel.checkSuccess(GoodsRepository.getInstance().getShareGoodsInfo(goodsId)) as ShareGoodsInfo
            // Without session user info, the popup still shows, with a blank doctor name and
            // title.
            val popupData = AppSession.user?.info?.let {
                ShareGoodsPopupData(
                    recommendId = recommendId,
                    goodsId = goodsId,
                    doctorName = it.doctor_name.orEmpty(),
                    doctorTitle = it.title.orEmpty(),
                    goodsName = goodsName,
                    goodsImage = response.picture,
                    qrCodeUrl = response.appletQrcode,
                    qrCodeText = response.content
                )
            } ?: ShareGoodsPopupData(
                recommendId = recommendId,
                goodsId = goodsId,
                doctorName = "",
                doctorTitle = "",
                goodsName = goodsName,
                goodsImage = response.picture,
                qrCodeUrl = response.appletQrcode,
                qrCodeText = response.content
            )
            emit(popupData)
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> viewModel.showToast(e.message) }
            .flowOn(Dispatchers.Main)
            .onCompletion {
                // Runs on both success and failure, so loading is always dismissed.
                viewModel.hideLoading()
            }
            .flowOn(Dispatchers.Main)
            .collect { popupData ->
                viewModel.shareGoodsPopupData.value = popupData
            }
    }
}
