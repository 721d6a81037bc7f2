/*
 * Writes a bitmap to a timestamped JPEG on the IO dispatcher, then shares that file's path through
 * WxShareUtils; a failed write shows its message as a toast instead.
 */
package app.goods.share

import android.graphics.Bitmap
import com.calriria.doctor.ui.goods.RecommendGoodsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import app.util4.ImageFileUtils
import app.util4.WxShareUtils
import java.io.File

internal suspend fun CoroutineScope.ShareGoodsLambda(
  bitmap: Bitmap,
  viewModel: RecommendGoodsViewModel,
  wxShareUtils: WxShareUtils,
): Unit {
  flow<File?> {
    emit(
      ImageFileUtils.saveBitmap(bitmap,
        "doctor_share_goods_${System.currentTimeMillis()}.jpg")
    )
  }.flowOn(Dispatchers.IO)
    .catch {
      viewModel.showToast(it.message)
    }.flowOn(Dispatchers.Main)
    .onCompletion {
      bitmap.recycle()
      viewModel.hideLoading()
    }.flowOn(Dispatchers.Main).collect {
      it?.let { image ->
        wxShareUtils.shareImage(
          image.absolutePath)
      }
    }
}
