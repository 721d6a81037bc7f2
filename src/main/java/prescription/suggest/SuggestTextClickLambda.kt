/*
 * Opens the activity's day-number selection popup when a text view is clicked, regardless of which
 * view it was.
 */
package prescription.suggest

import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class SuggestTextClickLambda(
    private val activity: PrescriptionSuggestActivity
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // KeyboardUtils.hideSoftInput runs before the day-number popup opens.
        KeyboardUtils.hideSoftInput(activity)
        PrescriptionSuggestActivity.showDayNumSelectPopup(activity)
    }
}
