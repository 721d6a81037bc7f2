/*
 * Sends the symptom and disease names as a JSON request body to the service's saveDoctorOften call
 * and returns the resulting IResource wrapping Empty.
 */
package app.diagnosis

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditViewModel

suspend fun requestDiagnosis(
        viewModel: DiagnosisEditViewModel,
        symptomName: String,
        diseaseName: String
): IResource<Empty> = ApiClient.service.saveDoctorOften(
        convertJsonRequestBody("symptom_name" to symptomName, "disease_name" to diseaseName)
)
