/*
 * Success callback that stores the loaded PatientInfo in the view model's patientInfo value and
 * replaces any earlier one.
 */
package patient.detail

import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

internal class SetPatientInfoValueAction(private val model: PatientDetailViewModel) :
    (PatientInfo) -> Unit {
    override fun invoke(result: PatientInfo) {
        model.patientInfo.value = result
    }
}
