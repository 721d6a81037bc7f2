/*
 * Sends one chat message for a consultation as a JSON body of consult_id, msg_type and content,
 * and returns the service's IResource result.
 */
package advisory.chat.async

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty

/**
 * 发送聊天消息请求：提交问诊 ID、消息类型与消息内容。
 */
class SendMessageRequest(
    private val consultId: String,
    private val msgType: Int,
    private val message: String
) {
    /**
     * This must be called from a coroutine, because the service call suspends.
     */
    suspend fun execute(): IResource<Empty> {
        return ApiClient.service.sendConsultComNotice(
            convertJsonRequestBody(
                "consult_id" to consultId,
                "msg_type" to msgType,
                "content" to message
            )
        )
    }
}
