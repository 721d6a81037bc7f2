/*
 * Saves a bitmap as a timestamped JPEG off the main thread, then toasts either the failure message
 * or a success notice, and finally recycles the bitmap and hides loading.
 */
package app.goods.share

import android.graphics.Bitmap
import app.util4.ImageFileUtils
import com.calriria.doctor.ui.goods.GoodsDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

suspend fun GoodsDetailsViewModel.saveGoodsBitmapJob(bitmap: Bitmap) {
    showLoading(false)
    flow {
        val fileName = String.format("doctor_share_goods_%s.jpg", System.currentTimeMillis().toString())
        // A null result throws here, so catch shows this message instead of the success toast.
        checkNotNull(ImageFileUtils.saveBitmap(bitmap, fileName)) { "保存失败" }
        // The placeholder value lets collect show the success toast only when saveBitmap returned
        // a file.
        emit("")
    }.flowOn(Dispatchers.IO)
            .catch {
                showToast(it.message)
            }
            .flowOn(Dispatchers.Main)
            .onCompletion {
                // This runs after success or failure, so callers must not reuse the bitmap.
                bitmap.recycle()
                hideLoading()
            }.collect {
                showToast("已保存到相册")
            }
}
