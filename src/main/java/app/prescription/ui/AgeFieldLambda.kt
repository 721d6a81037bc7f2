/*
 * Hides the keyboard for the tapped field, then uses the fragment's ageFromCache flag to choose
 * between calling showKeyboard on the etPatientAge field and taking the age popup from
 * agePopupLazy.
 */
package app.prescription.ui

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.AgeSelectPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class AgeFieldLambda(
    private val fragment: PrescriptionTakePictureFragment,
) : (EditText) -> Unit {
    override fun invoke(text: EditText) {
        KeyboardUtils.hideSoftInput(text)
        val field = fragment.findView<EditText>(R.id.etPatientAge)
        if (fragment.ageFromCache) {
            fragment.showKeyboard(field)
        } else {
            // Lazy.value builds the popup on first access and reuses it after that.
            val popup: AgeSelectPopup = fragment.agePopupLazy.value
            popup.s()
        }
    }
}
