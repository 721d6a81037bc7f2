/*
 * Click handler that hides the soft keyboard first, so the suggest fragment's day-number selection
 * popup opens with the keyboard closed.
 */
package app.prescription.ui

import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils

class SuggestClickAction(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : (TextView) -> Unit {
    override fun invoke(text: TextView) {
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        fragment.showDayNumSelectPopup()
    }
}
