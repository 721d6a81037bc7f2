/*
 * Removes a patient from a label by sending label_id and patient_id as a JSON body to
 * delDoctorPatient, returning the resulting resource.
 */
package app.patient

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientRepository

suspend fun deletePatientFromLabelRequest(labelId: String, patientId: String): IResource<Empty> {
    PatientRepository.instance
    return ApiClient.apiService.delDoctorPatient(convertJsonRequestBody(*arrayOf("label_id" to labelId, "patient_id" to patientId)))
}
