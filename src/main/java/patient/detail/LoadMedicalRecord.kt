/*
 * Sends the given medical id as a JSON body under the key medical_id to the delPatientMedical
 * service call and returns its empty-payload resource.
 */
package patient.detail

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

suspend fun PatientDetailViewModel.loadMedicalRecord(medicalId: String): IResource<Empty> {
    return ApiClient.service.delPatientMedical(convertJsonRequestBody("medical_id" to medicalId))
}
