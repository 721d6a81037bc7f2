/*
 * Click handler on a ConstraintLayout that reports an event, hides the soft keyboard and clears
 * focus, then asks the view model to load prescription use data.
 */
package prescription.suggest

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import app.util4.EventReporter

class ConstraintLayoutClickLambda(
    private val activity: PrescriptionSuggestActivity,
) : (ConstraintLayout) -> Unit {

    override fun invoke(view: ConstraintLayout) {
        EventReporter.onEvent("YSAPPA000069", null)
        KeyboardUtils.hideSoftInput(activity)
        activity.currentFocus?.clearFocus()
        // A use_type of 2 is passed through as 2; any other value, including 0 or an unset
        // default, loads with 1.
        activity.viewModel.loadPrescriptionUse(if (activity.prescriptionReq.use_type == 2) 2 else 1)
    }
}
