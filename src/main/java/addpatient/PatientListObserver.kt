package addpatient

import androidx.lifecycle.Observer
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.tag.edit.add.AddPatientToLabelActivity

/**
 * Shows every patient with the ones already chosen ticked (the loader disables the members the
 * label had when the page opened).
 */
class PatientListObserver(private val activity: AddPatientToLabelActivity) : Observer<WelveTra> {
    override fun onChanged(value: WelveTra) {
        value.list.forEach { it.isSelected = activity.selectedPatients.contains(it) }
        activity.patientAdapter.setList(value.list)
    }
}
