/*
 * Posts label_id and patient_id as a JSON request body to addDoctorPatient and returns its
 * IResource; as a suspend function it must be called from a coroutine.
 */
package patient.label

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientRepository

suspend fun AddPatientLabelCall(labelId: String, patientId: String): IResource<Empty> {
    PatientRepository.getInstance()
    return ApiClient.apiService.addDoctorPatient(
        convertJsonRequestBody("label_id" to labelId, "patient_id" to patientId)
    )
}
