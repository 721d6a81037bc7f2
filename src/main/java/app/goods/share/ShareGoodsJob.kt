/*
 * Fetches share info for a goods id on the IO dispatcher, passes it through checkSuccess, and
 * shares it as a mini program card with its picture through wxShareUtils. A failed fetch shows a
 * toast, and loading is hidden once the flow ends.
 */
package app.goods.share

import app.util4.WxShareUtils
import com.calriria.doctor.repository.GoodsRepository
import com.calriria.doctor.ui.goods.GoodsDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

suspend fun GoodsDetailsViewModel.shareGoodsJob(goodsId: Int,wxShareUtils:WxShareUtils) {
    flow {
        val repository = GoodsRepository.getInstance()
        // If checkSuccess throws, catch shows its message and nothing reaches collect, so no share
        // is attempted.
        emit(checkSuccess(repository.getShareGoodsInfo(goodsId)))
    }.flowOn(Dispatchers.IO)
        .catch {
            showToast(it.message)
        }
        .flowOn(Dispatchers.Main)
        .onCompletion {
            hideLoading()
        }.flowOn(Dispatchers.Main)
        .collect {
            val shareApplet = it.shareApplet
            // The catch operator only handles upstream errors, so a share exception would
            // otherwise escape this job.
            try {
                wxShareUtils.shareMiniProgramWithImageUrlByType(
                    shareApplet.userName,
                    shareApplet.path,
                    shareApplet.miniprogramType,
                    shareApplet.title,
                    shareApplet.desc,
                    it.picture
                )
            } catch (e: Exception) {
                // a failed share is ignored
            }
        }
}
