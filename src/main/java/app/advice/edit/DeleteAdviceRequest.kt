package app.advice.edit

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PrescriptionRepository

suspend fun deleteAdviceRequest(
    doctorAdviceId: String
): IResource<Empty> {
    // The repository instance is fetched before the request goes to the API service
    PrescriptionRepository.getInstance()
    // Only the id is sent, under the snake_case key "doctor_advice_id"; a delete carries no
    // content.
    return ApiClient.service.delDoctorAdvice(convertJsonRequestBody("doctor_advice_id" to doctorAdviceId))
}
