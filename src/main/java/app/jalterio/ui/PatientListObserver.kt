/*
 * Renders a new patient list on SendDoctorArticleActivity. It replaces the activity's patients and
 * shows the empty view when there are none. Otherwise it reveals the content and list views and
 * refreshes the adapter. When enableSelection is set, every loaded patient is selected once.
 */
package app.jalterio.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity
import java.util.ArrayList

class PatientListObserver(private val activity: SendDoctorArticleActivity) : Observer<WelveTra> {

    override fun onChanged(entity: WelveTra) {
        // Cleared before the empty check so that an empty result also drops the old rows.
        activity.patients.clear()
        if (entity.list == null || entity.list.isEmpty()) {
            activity.showEmpty()
            return
        }
        activity.findViewById<ConstraintLayout>(R.id.clContent).setVisible(true)
        activity.findViewById<View>(R.id.emptyLayout).setVisible(false)
        activity.findViewById<View>(R.id.searchEmptyLayout).setVisible(false)
        if (!activity.findViewById<RecyclerView>(R.id.patientRecyclerView).isVisible()) {
            activity.findViewById<RecyclerView>(R.id.patientRecyclerView).setVisible(true)
        }
        activity.patients.addAll(entity.list)
        // One-shot: select all loaded ids and update the select-all title, then reset the flag so
        // later updates keep the user's own choice.
        if (activity.enableSelection) {
            val patientIds = ArrayList<String>()
            activity.patients.forEach {
                patientIds.add(it.patient_id)
            }
            activity.selectionHelper.setSelectedIds(patientIds)
            SendDoctorArticleActivity.refreshSelectAllTitle(activity)
            activity.enableSelection = false
        }
        activity.adapter.notifyDataSetChanged()
    }
}
