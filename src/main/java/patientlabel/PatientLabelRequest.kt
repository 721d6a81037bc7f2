/*
 * Sends a label id and a patient id, either of which may be null, under the JSON keys "label_id"
 * and "patient_id" to the service's addDoctorPatientMore call.
 */
package patientlabel

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty

suspend fun PatientLabelRequest(
    labelId: String?,
    patientId: String?,
): IResource<Empty> = ApiClient.service.addDoctorPatientMore(
    convertJsonRequestBody("label_id" to labelId, "patient_id" to patientId)
)
