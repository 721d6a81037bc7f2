/*
 * Answers the upload popup's choices on the picture edit screen: onLocalUpload leads to the camera
 * and onPhotoUpload to the gallery, each after checking its permissions.
 */
package prescription.takepicture

import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.takePicture.PictureModifyActivity
import permission.PermissionUtils

class PictureSourceCallback(private val activity: PictureModifyActivity) : UploadImagePopup.ImageUploadListener {
    override fun onLocalUpload() {
        // Each path passes its type to requestPermissionByType, 0 for camera and 1 for gallery,
        // then opens at once if granted or requests the permissions with its own code, 25 or 24.
        activity.requestPermissionByType(0)
        val arrayOf = PicturePermissions.CAMERA
        if (PermissionUtils.hasPermissions(activity, *arrayOf))
            activity.openCamera9()
        else
            ActivityCompat.requestPermissions(activity, arrayOf, 25)
    }

    override fun onPhotoUpload() {
        activity.requestPermissionByType(1)
        val arrayOf = PicturePermissions.GALLERY
        if (PermissionUtils.hasPermissions(activity, *arrayOf))
            activity.openGallery9()
        else
            ActivityCompat.requestPermissions(activity, arrayOf, 24)
    }

    override fun onDelete() {}
}
