/*
 * Replaces the activity's drug list with the sorted list from the observed value. It appends the
 * shared empty bean as the last row so the input row always follows the drugs, then hands the list
 * to the adapter.
 */
package app.fenmeren

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class SortedDrugListObserver(private val activity: FenmeRenActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        val mData = value as List<Drug.DrugBean>
        activity.drugList.clear()
        activity.drugList.addAll(mData)
        activity.drugList.add(activity.emptyDrugBean)
        activity.mDrugAdapter.setList(activity.drugList)
    }
}
