/*
 * Handles the choices made in UploadImagePopup for ImageReviewAndModifyActivity. Camera and
 * gallery each record a sourceType, then either open at once if permissions are held or request
 * them, with codes 17 and 16 telling the two requests apart. Delete clears the preview and swaps
 * the current slot's entry in selectedImages for an empty Upload.
 */
package doctor.upload

import android.net.Uri
import androidx.core.app.ActivityCompat
import com.github.piasy.biv.view.BigImageView
import com.calriria.doctor.R
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.auth.ImageReviewAndModifyActivity
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PermissionConstants
import permission.PermissionUtils

class ImageReviewUploadCallback(
    val activity: ImageReviewAndModifyActivity,
) : UploadImagePopup.ImageUploadListener {

    override fun onLocalUpload() {
        // sourceType is set before the permission check, so it is already recorded if the request
        // has to be made first.
        activity.sourceType = 1
        if (PermissionUtils.hasPermissions(activity, *PermissionConstants.PERMISSION_OPEN_CAMERA)) {
            activity.openCamera()
        } else {
            ActivityCompat.requestPermissions(activity, PermissionConstants.PERMISSION_OPEN_CAMERA, 17)
        }
    }

    override fun onPhotoUpload() {
        activity.sourceType = 2
        if (PermissionUtils.hasPermissions(activity, *PermissionConstants.PERMISSION_OPEN_GALLERY)) {
            activity.openGallery()
        } else {
            ActivityCompat.requestPermissions(activity, PermissionConstants.PERMISSION_OPEN_GALLERY, 16)
        }
    }

    override fun onDelete() {
        (activity.findCachedViewById(R.id.ivReview) as BigImageView).showImage(Uri.EMPTY)
        // Find the last entry that belongs to the current image slot
        var index = -1
        // Every entry is scanned, so the last match wins. For example, slots [0, 1, 1] with
        // imageIndex 1 give index 2.
        activity.selectedImages.forEachIndexed { idx, pair ->
            if ((pair as Pair<*, *>).second == activity.imageIndex) {
                index = idx
            }
        }
        // Replace that slot's upload with an empty one
        if (index == -1) {
            activity.selectedImages.add(Pair(Upload(), activity.imageIndex))
        } else {
            // Removing and then appending moves the slot's entry to the end of the list. When no
            // entry matched, an empty one is still appended.
            activity.selectedImages.removeAt(index)
            activity.selectedImages.add(Pair(Upload(), activity.imageIndex))
        }
    }
}
