/*
 * Click handler that ignores the tapped view and hands the activity to
 * PrescriptionSuggestActivity.validateAndSubmit.
 */
package prescription.suggest

import android.widget.TextView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class ViewClickAction(
    val activity: PrescriptionSuggestActivity,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        PrescriptionSuggestActivity.validateAndSubmit(activity)
    }
}
