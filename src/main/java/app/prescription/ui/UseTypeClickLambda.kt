/*
 * On a click, reports a tracking event, hides the keyboard and clears focus from the focused view,
 * then asks the view model for prescription usage options.
 */
package app.prescription.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.util4.EventReporter
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class UseTypeClickLambda(private val fragment: PrescriptionSuggestFragment) : (ConstraintLayout) -> Unit {

    override fun invoke(p1: ConstraintLayout) {
        EventReporter.EventTracker.onEvent("YSAPPA000069",(null))
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        // currentFocus is null when no view has focus, and the safe call then skips clearing.
        fragment.requireActivity().currentFocus?.clearFocus()
        // A use_type of 2 requests set 2; every other value, including 0, requests set 1.
        fragment.getViewModel().loadPrescriptionUse(if (fragment.prescriptionReq.use_type != 2) 1 else 2)
    }
}
