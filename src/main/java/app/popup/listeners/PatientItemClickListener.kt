/*
 * Reports a click on a patient row to the binder's listener, always passing position 0 along with
 * the view and the patient.
 */
package app.popup.listeners

import android.view.View
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.popup.PatientSelectPopup

class PatientItemClickListener (
    private val popupAdapter: PatientSelectPopup.PatientItemBinder,
    private val item: WelveTra.Patient
) : View.OnClickListener {
    override fun onClick(view: View) {
        popupAdapter.listener.onItemClick(view, 0, item)
    }
}
