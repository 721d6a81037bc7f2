/*
 * Applies a loaded PrescriptionDetail to the activity: a detail with a non-empty pre_id replaces
 * the request and sets hasHistory, and every detail then refills the form and calls
 * hasDrugSelected with false and 3.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class PrescriptionDetailObserver(private val activity: PrescriptionSuggestActivity) :
    Observer<PrescriptionDetail> {
    override fun onChanged(t: PrescriptionDetail) {
        if (t.info.pre_id.isNullOrEmpty().not()) {
            // The activity's current pre_type is passed to fromDetail, and consult_id is
            // overwritten with the activity's consultId.
            activity.prescriptionReq =
                PrescriptionReq.fromDetail(
                    t.info,
                    activity.prescriptionReq.pre_type
                ).copy(consult_id = activity.consultId)

            activity.hasHistory = true
        }

        // Also reached when pre_id is null or empty, with prescriptionReq and hasHistory left as
        // they were.
        activity.fillPrescriptionForm()

        activity.hasDrugSelected(false, 3)
    }

}
