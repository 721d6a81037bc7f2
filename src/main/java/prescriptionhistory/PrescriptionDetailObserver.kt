package prescriptionhistory

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.patient.prescription.PrescriptionHistoryActivity

/**
 * A history prescription was taken over for reuse (KEY_PRESCRIPTION_DETAIL_INFO): the list closes
 * so the prescribing form shows it.
 */
class PrescriptionDetailObserver(private val activity: PrescriptionHistoryActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        activity.finish()
    }
}
