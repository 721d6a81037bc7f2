/*
 * Stores each delivered consult medical list on the activity and marks its type as 1, then redraws
 * it only after both fields are set.
 */
package patient.detail

import androidx.lifecycle.Observer
import com.calriria.doctor.data.ConsultMedicalList
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

class ConsultMedicalListObserver(private val activity: PatientDetailActivity) : Observer<ConsultMedicalList> {

    override fun onChanged(it: ConsultMedicalList) {
        activity.consultMedicalType = 1
        activity.consultMedical = it
        activity.showConsultMedicalList()
    }
}
