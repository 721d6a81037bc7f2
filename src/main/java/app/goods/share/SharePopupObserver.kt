/*
 * Replaces any open popup with a new ShareGoodsPopup built from the emitted data, with two bitmap
 * callbacks. The first keeps the bitmap on the activity and calls shareImage once storage
 * permissions are held, otherwise it requests them. The second recycles the bitmap and launches
 * the view model's shareGoodsFlow for the goods id.
 */
package app.goods.share

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.calriria.doctor.data.ShareGoodsPopupData
import com.calriria.doctor.ui.goods.RecommendGoodsActivity
import com.calriria.doctor.ui.popup.ShareGoodsPopup
import popup.PopupConfig
import app.goods.share.StoragePermissions.PERMISSIONS
import permission.PermissionUtils

class SharePopupObserver constructor(private val activity: RecommendGoodsActivity) : Observer<ShareGoodsPopupData> {

    override fun onChanged(t: ShareGoodsPopupData) {
        activity.sharePopup?.d()
        // Cleared so a bitmap from an earlier popup cannot be shared from the new one.
        activity.shareBitmap = null
        val popup = ShareGoodsPopup(activity, t, {
            activity.viewModel.loadRecommendGoods(t.id, 3)
            activity.shareBitmap = it
            activity.requestPermissionsByType(2)
            if (PermissionUtils.hasPermissions(activity, *PERMISSIONS)) {
                activity.shareImage()
            } else {
                // Request code 37 is the value the activity's permission-result callback receives.
                ActivityCompat.requestPermissions(activity, PERMISSIONS, 37)
            }
        }, {
            activity.viewModel.loadRecommendGoods(t.id, 2)
            activity.shareBitmap = it
            // In this path the bitmap is recycled right after being stored, and sharing goes by
            // goods id rather than by image.
            it?.recycle()
            activity.viewModel.launchUI {
                activity.viewModel.shareGoodsFlow(
                    t.goodsId,
                    activity.wxShareUtils
                )
            }
        })
        popup.a_5 = PopupConfig()
        activity.sharePopup = popup
        popup.s()
    }
}
