/*
 * No-argument callback holding the activity; each call closes the soft keyboard and hands off to
 * showTotalDoseEditPopup, keeping no state of its own.
 */
package prescription.suggest

import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class HideKeyboardAndRunAction(private val activity: PrescriptionSuggestActivity) :
    () -> Unit {
    override fun invoke() {
        // KeyboardUtils.hideSoftInput runs before the total-dose edit popup opens.
        KeyboardUtils.hideSoftInput(activity)
        activity.showTotalDoseEditPopup()
    }

}
