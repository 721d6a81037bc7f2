/*
 * Shows a bundled image full screen: builds an android.resource URI for it and starts the
 * ImagePreview singleton with that single image.
 */
package prescription.takepicture

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import cc.shinichi.library.ImagePreview

class PlaceholderImageSetter(private val activity: PrescriptionTakePictureActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        // android.resource:// uri of a bundled image resource
        val url = Uri.parse(
            "android.resource://" + activity.resources.getResourcePackageName(2131231683) + '/' +
                activity.resources.getResourceTypeName(2131231683) + '/' +
                activity.resources.getResourceEntryName(2131231683)
        ).toString()
        val preview = ImagePreview.getInstance()
        // The preview attaches to the topmost activity, not the one passed in.
        preview.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
        preview.setShowCloseButton(true)
        preview.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
        preview.setCloseIconResId(2131231643)
        // A fresh list replaces whatever the shared instance held, so only this image is shown,
        // with the URI as both of its URLs.
        preview.setImageInfoList(ArrayList())
        preview.imageInfoList.add(androidx.compose.ui.graphics.ImageInfoFactory.create(url, url))
        preview.setShowDownButton(false)
        preview.setDownIconResId(2131231959)
        preview.start()
    }
}
