/*
 * Passes each emitted prescription page to the activity's refresh layout through
 * applyPageResultSimple. It sends the current pageIndex, the adapter, the page's list and a
 * PrescriptionPageIncrement that can move the activity's pageIndex forward.
 */
package app.prescription.history2

import androidx.lifecycle.Observer
import app.util.applyPageResultSimple
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.databinding.ActivityPrescriptionHistoryBinding
import com.calriria.doctor.ui.patient.prescription.PrescriptionHistoryActivity

class PrescriptionListObserver(
    private val activity: PrescriptionHistoryActivity
) : Observer<PrescriptionList> {
    override fun onChanged(value: PrescriptionList) {
        // The activity's binding is cast to ActivityPrescriptionHistoryBinding; any other binding
        // type throws ClassCastException.
        val refreshLayout = (activity.binding as ActivityPrescriptionHistoryBinding).refreshLayout
        refreshLayout.applyPageResultSimple(
            activity.pageIndex,
            activity.adapter,
            value.list,
            PrescriptionPageIncrement(activity)
        )
    }
}
