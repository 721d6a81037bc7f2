/*
 * Sends the delete request for a single quick reply, with its id under reply_id in the request
 * body, and returns the resource with its empty payload.
 */
package quickreply

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.ChatRepository
import app.api.ApiClient

internal class DeleteQuickReplyRequest(private val replyId: Int) {
    suspend operator fun invoke(): IResource<Empty> {
        // makes sure the repository instance exists before the request
        ChatRepository.instance
        val body = convertJsonRequestBody("reply_id" to replyId)
        return ApiClient.apiService.delDoctorQuickReply(body)
    }
}
