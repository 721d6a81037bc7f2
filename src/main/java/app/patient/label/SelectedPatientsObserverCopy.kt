/*
 * Behaves the same as SelectedPatientsObserver. Each patient list it observes is passed with the
 * activity to PatientLabelEditActivity.refreshMembers.
 */
package app.patient.label

import androidx.lifecycle.Observer
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity

class SelectedPatientsObserverCopy(private val activity:PatientLabelEditActivity) : Observer<List<WelveTra.Patient>> {
  override fun onChanged(it:List<WelveTra.Patient>) {
    PatientLabelEditActivity.refreshMembers(activity, it)
  }
}
