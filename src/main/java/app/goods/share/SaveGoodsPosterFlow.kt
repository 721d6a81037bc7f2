/*
 * Saves a bitmap as a timestamped JPEG on the IO dispatcher, then shows a toast with either a
 * success text or the error message. Finally it recycles the bitmap and hides loading.
 */
package app.goods.share

import android.graphics.Bitmap
import app.util4.ImageFileUtils
import com.calriria.doctor.ui.goods.RecommendGoodsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class SaveGoodsPosterFlow(
    private val bitmap: Bitmap,
    private val viewModel: RecommendGoodsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow {
            // A time of 12345 ms gives the name doctor_share_goods_12345.jpg.
            val fileName = String.format("doctor_share_goods_%s.jpg", System.currentTimeMillis().toString())
            checkNotNull(ImageFileUtils.saveBitmap(bitmap, fileName)) { "保存失败" }
            emit("")
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> viewModel.showToast(e.message) }
            .flowOn(Dispatchers.Main)
            .onCompletion {
                // Runs after success and failure alike, so the bitmap must not be used after this
                // call.
                bitmap.recycle()
                viewModel.hideLoading()
            }
            .flowOn(Dispatchers.Main)
            .collect {
                viewModel.showToast("已保存到相册")
            }
    }
}
