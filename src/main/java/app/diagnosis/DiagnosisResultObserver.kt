/*
 * Shows a diagnosis search result in the activity's search list the same way symptom results are
 * shown, except that each row keeps the disease id along with its name. A null or empty list
 * brings back the hint view and hides the list without clearing the old rows.
 */
package app.diagnosis

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit

class DiagnosisResultObserver(val activity: DiagnosisEditActivity) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // The payload must be a DiagnosisList; null or any other type fails this cast with an
        // exception.
        val diagnosisList = (data as DiagnosisList).list
        if (!diagnosisList.isNullOrEmpty()) {
            (activity.findCachedViewById(R.id.tipView) as TextView).setVisible(false)
            (activity.findCachedViewById(R.id.searchRecyclerView) as RecyclerView).setVisible(true)
            activity.searchItems.clear()
            diagnosisList.forEach { item ->
                activity.searchItems.add(Edit(item.disease_id, item.disease_name, false))
            }
            activity.searchAdapter.notifyDataSetChanged()
        } else {
            (activity.findCachedViewById(R.id.tipView) as TextView).setVisible(true)
            (activity.findCachedViewById(R.id.searchRecyclerView) as RecyclerView).setVisible(false)
        }
    }
}
