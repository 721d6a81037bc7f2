/*
 * Click handler that calls switchShareType(true, true) on the activity, the counterpart of
 * CollapseListOnClick's (false, true).
 */
package prescription.suggest

import android.widget.TextView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class ExpandListOnClick(
    private val activity: PrescriptionSuggestActivity,
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        activity.switchShareType(true, true)
    }
}
