/*
 * Callback that publishes a loaded consult medical list into the view model's consultMedicalList
 * LiveData, so its observers are notified.
 */
package patient.detail

import com.calriria.doctor.data.ConsultMedicalList
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

class ConsultMedicalListSetter(private val viewModel: PatientDetailViewModel) : (ConsultMedicalList) -> Unit {
    override fun invoke(it: ConsultMedicalList) {
        viewModel.consultMedicalList.value = it
    }
}
