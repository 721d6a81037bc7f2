/*
 * Shows a clinical symptom search result in the activity's search list. When the result has
 * entries, it hides the hint view, shows the list and rebuilds the rows from the symptom names.
 * When the result is null or empty, it shows the hint and hides the list, and the earlier rows
 * stay in place.
 */
package app.diagnosis

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.ClinicalSymptomList
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit

class ClinicalSymptomObserver(val activity: DiagnosisEditActivity) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        val searchList = (data as ClinicalSymptomList).list
        if (!searchList.isNullOrEmpty()) {
            (activity.findCachedViewById(R.id.tipView) as TextView).setVisible(false)
            (activity.findCachedViewById(R.id.searchRecyclerView) as RecyclerView).setVisible(true)
            // Rows are rebuilt, not merged: three symptoms give exactly three rows, each with an
            // empty id and unselected.
            activity.searchItems.clear()
            searchList.forEach { item ->
                activity.searchItems.add(Edit("", item.symptom_name, false))
            }
            activity.searchAdapter.notifyDataSetChanged()
        } else {
            (activity.findCachedViewById(R.id.tipView) as TextView).setVisible(true)
            (activity.findCachedViewById(R.id.searchRecyclerView) as RecyclerView).setVisible(false)
        }
    }
}
