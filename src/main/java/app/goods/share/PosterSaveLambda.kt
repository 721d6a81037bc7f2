/*
 * Handles a finished poster bitmap for saving: it reports the action to the view model, keeps the
 * bitmap on the activity, then saves it to the album at once or first asks for permission.
 */
package app.goods.share

import android.graphics.Bitmap
import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.goods.GoodsDetailsActivity
import permission.PermissionUtils

/**
 * 生成图片之后的保存回调类
 */
class PosterSaveLambda (
  private val activity: GoodsDetailsActivity,
) : (Bitmap?) -> Unit {
  override fun invoke( bitmap: Bitmap?) {
    activity.viewModel.requestRecommend(activity.recommendId, 3)
    activity.shareBitmap = bitmap
    activity.requestStoragePermission(2)
    if (PermissionUtils.hasSelfPermissions(
        activity,
        *PermissionConstants.SAVE_PERMISSIONS
      )
    ) { //保存海报图片到相册
      activity.saveBitmapToAlbum()
    } else {
      // Without permission, the request uses code 14, and the outcome arrives through the
      // activity's permission-result callback rather than here.
      ActivityCompat.requestPermissions(
        activity,
        PermissionConstants.SAVE_PERMISSIONS,
        14
      )
    }
  }
}
