/*
 * Handles a tap on an age EditText: it hides the soft keyboard, then opens one of two age inputs.
 */
package app.prescription.ui

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.AgeSelectPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class AgeSelectLambda(val fragment: PrescriptionSuggestFragment) : (EditText) -> Unit {
    override fun invoke(it: EditText) {
            val view = this.fragment
            KeyboardUtils.hideSoftInput(it)
            val ageEdit = view.requireView().findViewById<EditText>(R.id.etPatientAge)
            // With a cached age method, etPatientAge gets the fragment's age keyboard. Otherwise
            // s() is called on the AgeSelectPopup held in agePopup, and the cast throws if that
            // value is another type.
            if (view.hasCachedAgeMethod) {
                view.showAgeKeyboard(ageEdit)
            } else {
                (view.agePopup.value as AgeSelectPopup).s()
            }

    }
}
