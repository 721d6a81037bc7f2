/*
 * Click handler that passes a TextView click to the activity as switchShareType(false, true), the
 * counterpart of ExpandListOnClick.
 */
package prescription.suggest

import android.widget.TextView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class CollapseListOnClick(
    private val activity: PrescriptionSuggestActivity,
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        activity.switchShareType(false, true)
    }
}
