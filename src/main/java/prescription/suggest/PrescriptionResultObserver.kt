/*
 * Passes each submission result, asserted non-null, to
 * PrescriptionSuggestActivity.handleSubmitResult together with the activity.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class PrescriptionResultObserver(
    val activity: PrescriptionSuggestActivity,
) : Observer<PrescriptionResult?> {
    override fun onChanged(t: PrescriptionResult?) {
        PrescriptionSuggestActivity.handleSubmitResult(activity, t!!)
    }
}
