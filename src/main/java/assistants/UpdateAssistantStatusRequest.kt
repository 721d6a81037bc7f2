/*
 * Sends an assistant's id and new status together as one JSON body to the status-save service. It
 * suspends until that call returns and then passes back the resource result.
 */
package assistants

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.AssistantsRepository
import app.api.ApiClient

suspend fun UpdateAssistantStatusRequest(assId: String, status: Int): IResource<Empty> {
    // Looks up the repository instance before calling the service
    AssistantsRepository.instance
    return ApiClient.AdvisoryService.saveDocAssistantsStatus(
        convertJsonRequestBody("ass_id" to assId, "status" to status)
    )
}
