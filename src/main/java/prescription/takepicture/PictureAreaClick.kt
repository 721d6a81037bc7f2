/*
 * Handles a tap on the picture area: an existing prescription picture opens PictureModifyActivity,
 * otherwise an upload popup is offered.
 */
package prescription.takepicture

import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.takePicture.PictureModifyActivity
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import popup.PopupConfig

class PictureAreaClick(private val activity: PrescriptionTakePictureActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        // The check is on pre_picture while the intent carries pre_picture_path; the early return
        // skips the popup.
        if (activity.prescriptionReq.pre_picture.isNotEmpty()) {
            newIntentWithArg("EXTRA_IMAGE_URL" to activity.prescriptionReq.pre_picture_path).apply {
                setClass(activity, PictureModifyActivity::class.java)
                activity.startActivity(this)
            }
            return
        }
        // The popup is built once and cached on the activity, so later taps reuse the same
        // listener and PopupConfig.
        if (activity.uploadImagePopup == null) {
            val popupConfig = PopupConfig()
            val popup = UploadImagePopup(
                activity,
                showDelete = false,
                listener = UploadImageAction(activity)
            )
            popup.a_5 = popupConfig
            activity.uploadImagePopup = popup
        }
        activity.uploadImagePopup?.s()
    }
}
