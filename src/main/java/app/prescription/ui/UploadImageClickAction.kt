/*
 * Handles a click on the picture area: if a picture is already set it opens PictureModifyActivity
 * with that picture's path, otherwise it shows an upload popup that is created once and cached on
 * the fragment.
 */
package app.prescription.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.ui.prescription.takePicture.PictureModifyActivity
import popup.PopupConfig

class UploadImageClickAction(private val fragment: PrescriptionTakePictureFragment) : (ConstraintLayout) -> Unit {
    override fun invoke(constraintLayout: ConstraintLayout) {
        // The test is on pre_picture, but the value passed on is pre_picture_path.
        if (fragment.prescriptionReq.pre_picture.isNotEmpty()) {
            val modifyIntent = newIntentWithArg(
                "EXTRA_IMAGE_URL" to fragment.prescriptionReq.pre_picture_path
            )
            // requireContext throws if the fragment is not attached, so this runs before the
            // null-safe activity call below.
            modifyIntent.setClass(fragment.requireContext(), PictureModifyActivity::class.java)
            fragment.activity?.startActivity(modifyIntent)
        } else {
            // Creating the popup only when none is cached means repeated clicks reuse one popup
            // and one UploadImageActionListener.
            if (fragment.uploadImagePopup == null) {
                val popupConfiguration = PopupConfig()
                val uploadPopup = UploadImagePopup(
                    fragment.requireContext(),
                    false,
                    UploadImageActionListener(fragment)
                )
                uploadPopup.a_5 = popupConfiguration
                fragment.uploadImagePopup = uploadPopup
            }
            fragment.uploadImagePopup?.s()
        }
    }
}
