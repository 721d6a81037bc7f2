/*
 * Handles a finished poster bitmap for sharing: it reports the action with type 2, keeps the
 * bitmap on the activity, then shares it to WeChat or first requests the share permissions with
 * code 15.
 */
package app.goods.share

import android.graphics.Bitmap
import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.goods.GoodsDetailsActivity
import permission.PermissionUtils

/**
 * 生成图片之后的分享回调类
 */
class PosterShareLambda (
  private val activity: GoodsDetailsActivity,
) : (Bitmap?) -> Unit {
  override fun invoke( bitmap: Bitmap?) {
    activity.viewModel.requestRecommend(activity.recommendId, 2)
    activity.shareBitmap = bitmap
    activity.requestStoragePermission(2)
    if (PermissionUtils.hasSelfPermissions(activity,*PermissionConstants.SHARE_PERMISSIONS)) { //分享海报图片
      activity.shareBitmapToWeChat()
    } else {
      ActivityCompat.requestPermissions(
        activity,
        PermissionConstants.SHARE_PERMISSIONS,
        15
      )
    }
  }
}
