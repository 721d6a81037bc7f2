/*
 * Switches the search screen between the empty tip and the result list as medicine results arrive,
 * and fills the medicine adapter when there are results.
 */
package app.prescription.medicinesearch

import android.view.View
import androidx.lifecycle.Observer
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

class MedicineObserver(private val activity: MedicineAndHealthSearchActivity) : Observer<Medicine> {
    override fun onChanged(medicine: Medicine) {
        // On an empty list the adapter keeps its old rows and is only hidden.
        if (medicine.list.isEmpty()) {
            activity.binding.tvEmptyTips.visibility = View.VISIBLE
            activity.binding.searchRecyclerView.visibility = View.GONE
        } else {
            activity.binding.tvEmptyTips.visibility = View.GONE
            activity.binding.searchRecyclerView.visibility = View.VISIBLE
            activity.medicineAdapterLazy.value.setList(medicine.list)
        }
    }
}
