/*
 * Hides the keyboard panel, turns age input mode off, updates the age inputs to match, then calls
 * s() on the activity's age popup.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class HideKeyboardAction(
    private val activity: PrescriptionSuggestActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.keyboardUtil.hidePanel()
        activity.ageInputMode = false
        activity.updateAgeInputs(false)
        PrescriptionSuggestActivity.getAgePopup(activity).s()
    }
}
