/*
 * Receives the upload popup's choices. Each upload choice clears pendingUpload and calls
 * requestPermissionByType, then opens the matching picker if every permission it needs is already
 * granted, or asks for those permissions otherwise. Delete does nothing.
 */
package app.web.image

import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.web.CommonWebActivity
import permission.PermissionNames
import permission.PermissionUtils

class UploadImageCallback(private val activity: CommonWebActivity) : UploadImagePopup.ImageUploadListener {
        override fun onDelete() {
        }

        /**
         * Despite its name, this choice uses the camera permissions and the camera picker.
         */
        override fun onLocalUpload() {
            activity.pendingUpload = false
            activity.requestPermissionByType(1)
            val neededPermissions = PermissionNames.cameraPermissions
            val allPermissionsGranted = PermissionUtils.hasPermissions(activity, *neededPermissions)
            if (allPermissionsGranted) {
                activity.openCameraPicker()
            } else {
                // Request code 8 marks this as the camera request, and the gallery path uses 7, so
                // a permission result can be told apart by its code.
                ActivityCompat.requestPermissions(activity, neededPermissions, 8)
            }
        }

        /**
         * This choice uses the gallery permissions and the gallery picker.
         */
        override fun onPhotoUpload() {
            activity.pendingUpload = false
            activity.requestPermissionByType(2)
            val neededPermissions = PermissionNames.galleryPermissions
            val allPermissionsGranted2 = PermissionUtils.hasPermissions(activity, *neededPermissions)
            if (allPermissionsGranted2) {
                activity.openGalleryPicker()
            } else {
                ActivityCompat.requestPermissions(activity, neededPermissions, 7)
            }
        }
    }
