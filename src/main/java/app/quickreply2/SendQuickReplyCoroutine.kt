/*
 * Keeps the fields of one quick reply; each call to send builds a JSON body from reply_id, type_id
 * and content and suspends while the API saves it.
 */
package app.quickreply2

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.ChatRepository
import app.api.ApiClient

class SendQuickReplyCoroutine(
    private val replyId: Int?,
    private val typeId: Int,
    private val content: String,
) {

    suspend fun send(): IResource<Empty> {
        ChatRepository.getInstance()
        val body = convertJsonRequestBody(
            "reply_id" to replyId,
            "type_id" to typeId,
            "content" to content
        )
        return ApiClient.service.saveDoctorQuickReply(body)
    }
}
