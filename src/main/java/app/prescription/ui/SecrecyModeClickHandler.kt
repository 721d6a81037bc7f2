/*
 * Click handler for the secrecy-mode row. It hides the keyboard and builds a bottom list popup of
 * the fragment's secrecy options, with the current choice preselected, and hands the pick to
 * SecrecyModeSelectHandler.
 */
package app.prescription.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.view.popup.CommonBottomListPopup

class SecrecyModeClickHandler(private val fragment: PrescriptionTakePictureFragment) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        KeyboardUtils.hideSoftInput(it)
        CommonBottomListPopup.newInstance(
                context = fragment.requireContext(),
                title = "请选择保密方式",
                selectedItem = fragment.secrecyOptionsLazy.value.firstOrNull { item -> item.id == fragment.prescriptionReq.is_show },
                items = fragment.secrecyOptionsLazy.value,
                confirmMode = false,
                showTitle = true,
                selectListener = SecrecyModeSelectHandler(fragment)
        ).s()
    }
}
