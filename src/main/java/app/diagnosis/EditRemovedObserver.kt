/*
 * Removes the main-list row at the posted position and notifies the adapter of that single
 * removal; an out-of-range position makes removeAt throw.
 */
package app.diagnosis

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity

class EditRemovedObserver(val activity: DiagnosisEditActivity) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        val position = data as Int
        activity.items.removeAt(position)
        activity.adapter.notifyItemRemoved(position)
    }
}
