/*
 * Suspend action that saves the given bitmap as a JPEG on the IO dispatcher and passes its path to
 * WxShareUtils.shareImage, with the view model showing loading throughout. A save error becomes a
 * toast, and onCompletion hides loading and recycles the bitmap whether the flow succeeded or
 * failed.
 */
package app.goods.share

import android.graphics.Bitmap
import app.util4.WxShareUtils
import app.util4.saveBitmap
import com.calriria.doctor.ui.goods.GoodsDetailsViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GoodsShareLambda constructor(
    private val model: GoodsDetailsViewModel, private val bitmap: Bitmap, private val wxShareUtils: WxShareUtils
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.showLoading(false)
        flow<File?> {
            // The file name carries the current time in milliseconds.
            val fileName = String.format(
                "doctor_share_goods_%s.jpg", System.currentTimeMillis().toString()
            )
            val file = bitmap.saveBitmap(fileName)
            // A null file is emitted as is, and collect then skips sharing.
            emit(file)
        }
            .flowOn(Dispatchers.IO)
            .catch { model.showToast(it.message) }
            .flowOn(Dispatchers.Main)
            .onCompletion {
                bitmap.recycle()
                model.hideLoading()
            }
            .collect { file ->
                file?.let { wxShareUtils.shareImage(it.absolutePath) }
            }
    }
}
