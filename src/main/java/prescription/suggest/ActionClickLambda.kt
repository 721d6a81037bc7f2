/*
 * Click handler for a TextView that ignores the clicked view and asks the activity to show its
 * prescribing info.
 */
package prescription.suggest

import android.widget.TextView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class ActionClickLambda(
    private val activity: PrescriptionSuggestActivity,
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        activity.showPrescribingInfo()
    }
}
