/*
 * Reacts to the upload image popup's choices. Each choice first calls
 * PrescribingActivity.checkPermissions with 1 or 2, ignoring any exception, including a failed
 * cast when the host is another activity. If the needed permissions are granted it opens the
 * camera or gallery, or else requests them with code 36 or 35. Delete does nothing.
 */
package app.prescription.ui

import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PermissionConstants.PERMISSION_OPEN_CAMERA
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PermissionConstants.PERMISSION_OPEN_GALLERY
import permission.PermissionUtils

internal class UploadImageActionListener(
    private val fragment: PrescriptionTakePictureFragment
) : UploadImagePopup.ImageUploadListener {

    override fun onLocalUpload() {

        try {
            (fragment.requireActivity() as PrescribingActivity).checkPermissions(1)
        } catch (e: Exception) {
        }
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), *PERMISSION_OPEN_CAMERA)) {
            fragment.openCamera8()
        } else {
            // This is the Fragment's requestPermissions, so the result goes to the fragment with
            // code 36.
            fragment.requestPermissions(PERMISSION_OPEN_CAMERA, 36)
        }
    }

    override fun onPhotoUpload() {

        try {
            (fragment.requireActivity() as PrescribingActivity).checkPermissions(2)
        } catch (e: Exception) {
        }
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), *PERMISSION_OPEN_GALLERY)) {
            fragment.openGallery8()
        } else {
            fragment.requestPermissions(PERMISSION_OPEN_GALLERY, 35)
        }
    }

    override fun onDelete() {
    }
}
