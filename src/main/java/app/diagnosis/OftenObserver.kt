/*
 * Fills the activity's search list with frequently used entries when new data arrives: symptom
 * names for entry type 1, and disease ids with names for any other type. Both branches hide the
 * hint view, show the list and rebuild its rows from scratch. Unlike the search observers, an
 * empty list still shows the list, only with no rows.
 */
package app.diagnosis

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Often
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit

class OftenObserver(val activity: DiagnosisEditActivity) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // The payload must be an Often; null or any other type fails this cast with an exception.
        val often = data as Often
        // entryType 1 lists frequent symptoms with empty ids. Any other value lists frequent
        // diseases with their ids.
        if (activity.entryType == 1) {
            (activity.findCachedViewById(R.id.tipView) as TextView).setVisible(false)
            (activity.findCachedViewById(R.id.searchRecyclerView) as RecyclerView).setVisible(true)
            activity.searchItems.clear()
            often.symptom_list.forEach { symptom ->
                activity.searchItems.add(Edit("", symptom.symptom_name, false))
            }
            activity.searchAdapter.notifyDataSetChanged()
        } else {
            (activity.findCachedViewById(R.id.tipView) as TextView).setVisible(false)
            (activity.findCachedViewById(R.id.searchRecyclerView) as RecyclerView).setVisible(true)
            activity.searchItems.clear()
            often.disease_list.forEach { disease ->
                activity.searchItems.add(Edit(disease.disease_id, disease.disease_name, false))
            }
            activity.searchAdapter.notifyDataSetChanged()
        }
    }
}
