/*
 * Feeds each loaded prescription page into the history screen's list and refresh layout, and reads
 * and advances the page counter it shares with the activity.
 */
package app.prescription.history

import androidx.lifecycle.Observer
import app.util.applyPageResultSimple
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.databinding.ActivityHistoryPrescriptionBinding
import com.calriria.doctor.ui.prescription.history.HistoryPrescriptionActivity

class HistoryListObserver(private val activity:HistoryPrescriptionActivity) : Observer<PrescriptionList> {
    override fun onChanged(it: PrescriptionList) {
        val binding = activity.binding as ActivityHistoryPrescriptionBinding
        binding.refreshLayout.applyPageResultSimple(
            activity.pageIndex,
            activity.adapter,
            it.list
        ){
            // Advances the shared counter that HistoryRefreshListener passes to loadPrescriptions
            // for the next page.
            activity.pageIndex++
        }
    }

}
