/*
 * Opens the confidentiality choice for a prescription: hides the keyboard, lists the activity's
 * secretLevels in a bottom popup, and writes the chosen level back.
 */
package prescription.takepicture

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup

class ConfidentialityOptionPopup(private val activity: PrescriptionTakePictureActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        KeyboardUtils.hideSoftInput(it)
        // The preselected entry is the level whose id equals prescriptionReq.is_show, or null when
        // none matches.
        CommonBottomListPopup.newInstance(
            activity,
            "请选择保密方式",
            activity.secretLevels.value.firstOrNull { it.id == activity.prescriptionReq.is_show },
            activity.secretLevels.value,
            false,
            true
        ) {
            // Store first, then refresh, so the description reads the new is_show.
            activity.prescriptionReq.is_show = it.id
            activity.refreshDrugShowDesc()
        }.s()
    }
}
