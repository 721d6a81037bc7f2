/*
 * Suspending call that packs patient id, name, sex and birthday into a JSON request body and
 * returns the advisory service's edit-patient resource.
 */
package app.patient.modify

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientRepository

suspend fun patientInfoSaveRequest(
	patientId: String, name: String,
	sex: Int, birthday: String
): IResource<Empty> {
	PatientRepository.getInstance()
	// These keys become the field names in the JSON body.
	val params = arrayOf(
		"patient_id" to patientId, "real_name" to name,
		"sex" to sex, "birthday" to birthday
	)
	return ApiClient.advisoryService.editPatientInfo(convertJsonRequestBody(*params))
}
