package app.advice.edit

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PrescriptionRepository

suspend fun createAdviceRequest(
    content: String
): IResource<Empty> {
    // The repository instance is fetched before the request goes to the API service
    PrescriptionRepository.getInstance()
    // The body is a JSON object with only "content"; unlike an edit, no advice id is sent.
    return ApiClient.service.addDoctorAdvice(convertJsonRequestBody("content" to content))
}
