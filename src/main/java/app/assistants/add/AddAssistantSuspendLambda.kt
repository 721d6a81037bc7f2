/*
 * Sends the assistant's name, phone and SMS code as one JSON body and returns the service's reply,
 * wrapped in IResource, to the suspended caller.
 */
package app.assistants.add

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.AssistantsRepository
import app.api.ApiClient

suspend fun addAssistantSuspendLambda(
    name: String,
    phone: String,
    smsCode: String
): IResource<Empty> {
    AssistantsRepository.getInstance()
    // The request body is sent straight to the API service.
    return ApiClient.service.addDocAssistants(
        convertJsonRequestBody("ass_name" to name, "phone" to phone, "sms_code" to smsCode)
    )
}
