package app.advice.edit

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PrescriptionRepository

suspend fun editAdviceRequest(
    content: String,
    doctorAdviceId: String
): IResource<Empty> {
    // The repository instance is fetched before the request goes to the API service
    PrescriptionRepository.getInstance()
    // Both keys go in one JSON object: the id names the advice, content carries the new text.
    return ApiClient.service.editDoctorAdvice(
        convertJsonRequestBody("content" to content, "doctor_advice_id" to doctorAdviceId)
    )
}
