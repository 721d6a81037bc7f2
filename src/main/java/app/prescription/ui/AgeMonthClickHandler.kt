/*
 * Handles a tap on the age-month field. It hides the soft keyboard for the tapped view, then
 * either opens the fragment's age keyboard on etAgeMonth or falls back to agePopup, depending on
 * fragment state.
 */
package app.prescription.ui

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class AgeMonthClickHandler(private val fragment: PrescriptionSuggestFragment) : (EditText) -> Unit {
    override fun invoke(view: EditText) {
        KeyboardUtils.hideSoftInput(view)
        // The !! throws if etAgeMonth is not in the fragment's current view, so this must only run
        // while that layout is inflated.
        val etAgeMonth = fragment.findView<EditText>(R.id.etAgeMonth)!!
        if (fragment.hasCachedAgeMethod) {
            fragment.showAgeKeyboard(etAgeMonth)
        } else {
            fragment.agePopup.value.s()
        }
    }
}
