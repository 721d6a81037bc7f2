/*
 * On a TextView click, hides the soft keyboard for the fragment's activity, then opens the
 * day-count selection popup through the fragment's companion helper.
 */
package app.prescription.ui

import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class HideKeyboardClickLambda(private val fragment: PrescriptionSuggestFragment) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        PrescriptionSuggestFragment.showDayNumSelectPopup(fragment)
    }
}
