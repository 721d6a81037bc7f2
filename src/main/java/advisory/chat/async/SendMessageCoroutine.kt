/*
 * Sends a message through sendWxKfMessage as a JSON body with one "message" field. The response is
 * not used, and exceptions reach the caller.
 */
package advisory.chat.async

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.ui.advisory.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ChatViewModel 的协程函数
 */
suspend fun ChatViewModel.sendMessage(
    message: String
) {
    withContext(Dispatchers.IO) {
        ApiClient.service.sendWxKfMessage(
            convertJsonRequestBody(
                "message" to message
            )
        )
    }
}
