/*
 * Click handler for the take-picture age-month field. After hiding the soft keyboard, it shows the
 * fragment's own keyboard for that field when ageFromCache is true. Otherwise it shows the lazily
 * created age popup.
 */
package app.prescription.ui

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R

class TakePictureAgeMonthClick(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
) : (EditText) -> Unit {
    override fun invoke(text: EditText) {
        KeyboardUtils.hideSoftInput(text)
        val etAgeMonth = fragment.findCachedViewById(R.id.etAgeMonth) as EditText
        if (fragment.ageFromCache) {
            fragment.showKeyboard(etAgeMonth)
        } else {
            fragment.agePopupLazy.value.s()
        }
    }
}
