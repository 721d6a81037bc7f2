/*
 * Click handler that previews the bundled icon_empty_prescription drawable in ImagePreview. It
 * builds an android.resource URI from the drawable's package, type and entry names, configures the
 * shared ImagePreview instance, and starts it on the current top activity.
 */
package app.prescription.ui

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import cc.shinichi.library.ImagePreview

class TakePictureLayoutHandler(private val fragment: PrescriptionTakePictureFragment) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        val mLocalUrl = Uri.parse(StringBuilder("android.resource://")
                .append(fragment.resources.getResourcePackageName(R.drawable.icon_empty_prescription)).append('/')
                .append(fragment.resources.getResourceTypeName(R.drawable.icon_empty_prescription)).append('/')
                .append(fragment.resources.getResourceEntryName(R.drawable.icon_empty_prescription)).toString()).toString()

        // 以本地资源图片打开预览
        val selector = ImagePreview.getInstance()
        // The preview runs on the top activity from ActivityUtils, not on the fragment itself.
        selector.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
        selector.setShowCloseButton(true)
        selector.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
        selector.setCloseIconResId(R.drawable.ic_list_close_white)
        // A fresh list replaces any images left in the shared instance before the single item is
        // added, so only this image is shown.
        selector.setImageInfoList(ArrayList())
        val item = androidx.compose.ui.graphics.ImageInfoFactory.create(mLocalUrl, mLocalUrl)
        selector.imageInfoList.add(item)
        selector.setShowDownButton(false)
        selector.setDownIconResId(R.drawable.icon_forward_arrows_primary)
        selector.start()
    }
}
