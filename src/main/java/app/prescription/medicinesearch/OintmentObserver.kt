/*
 * Switches the search screen between the empty tip and the result list as ointment results arrive,
 * and fills the ointment adapter when there are results.
 */
package app.prescription.medicinesearch

import android.view.View
import androidx.lifecycle.Observer
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

class OintmentObserver(private val activity: MedicineAndHealthSearchActivity) : Observer<Ointment> {
    override fun onChanged(ointment: Ointment) {
        // On an empty list the adapter keeps its old rows and is only hidden.
        if (ointment.list.isEmpty()) {
            activity.binding.tvEmptyTips.visibility = View.VISIBLE
            activity.binding.searchRecyclerView.visibility = View.GONE
        } else {
            activity.binding.tvEmptyTips.visibility = View.GONE
            activity.binding.searchRecyclerView.visibility = View.VISIBLE
            activity.ointmentAdapterLazy.value.setList(ointment.list)
        }
    }
}
