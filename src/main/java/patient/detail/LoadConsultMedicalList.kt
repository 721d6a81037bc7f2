/*
 * Suspending view-model extension that fetches a patient's consult medical list from the
 * repository and returns the resource result unchanged.
 */
package patient.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ConsultMedicalList
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

suspend fun PatientDetailViewModel.loadConsultMedicalList(patientId: String): IResource<ConsultMedicalList> {
    return repository.getConsultMedicalList(patientId)
}
