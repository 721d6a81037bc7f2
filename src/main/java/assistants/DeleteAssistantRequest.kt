/*
 * Sends a delete request for one assistant id as a JSON body and returns the service's resource
 * result to the caller.
 */
package assistants

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.AssistantsRepository
import app.api.ApiClient

suspend fun DeleteAssistantRequest(assId: String): IResource<Empty> {
    // Looks up the repository instance before calling the service
    AssistantsRepository.instance
    // The body holds only the ass_id pair.
    return ApiClient.AdvisoryService.delDocAssistants(convertJsonRequestBody("ass_id" to assId))
}
