/*
 * Handles the upload popup's choices. Each path first calls requestPermissionByType with its type
 * (0 for the camera path, 1 for the gallery path). It then opens the camera or gallery directly if
 * the permissions listed in PatientInfoClickListener are held, and requests them otherwise.
 */
package prescription.takepicture

import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import permission.PermissionUtils

internal class UploadImageAction(
    private val activity: PrescriptionTakePictureActivity,
) : UploadImagePopup.ImageUploadListener {
    override fun onLocalUpload() {
        activity.requestPermissionByType(0)
        if (PermissionUtils.hasPermissions(
                activity,
                *PatientInfoClickListener.TAKE_PHOTO_PERMISSIONS
            )
        ) {
            activity.openCamera10()
        } else {
            // The camera request uses code 34 and the gallery request uses 33, so the two requests
            // carry different codes.
            ActivityCompat.requestPermissions(
                activity,
                PatientInfoClickListener.TAKE_PHOTO_PERMISSIONS, 34
            )
        }
    }

    override fun onPhotoUpload() {
        activity.requestPermissionByType(1)
        if (PermissionUtils.hasPermissions(
                activity,
                *PatientInfoClickListener.PICKER_PHOTO_PERMISSIONS
            )
        ) {
            // 已申请了权限,直接打开相册
            activity.openGallery10()
        } else {
            // 没有权限,则请求权限
            ActivityCompat.requestPermissions(
                activity,
                PatientInfoClickListener.PICKER_PHOTO_PERMISSIONS, 33
            )
        }
    }

    /**
     * Delete does nothing for this listener.
     */
    override fun onDelete() {}
}
