/*
 * LiveData observer that passes each new selected patient list, together with the activity it was
 * built for, to PatientLabelEditActivity.refreshMembers.
 */
package app.patient.label

import androidx.lifecycle.Observer
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity

class SelectedPatientsObserver(private val activity:PatientLabelEditActivity) : Observer<List<WelveTra.Patient>> {
  override fun onChanged(it:List<WelveTra.Patient>) {
    PatientLabelEditActivity.refreshMembers(activity, it)
  }
}
