/*
 * Appends a prescription message only when it belongs to this conversation; the detail refresh
 * does not depend on the value and runs only when chatObject is 0.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * PRESCRIPTION_RESULT：开方页发出的处方消息加进本会话，并刷新会话详情（开方状态）
 */
class PrescriptionResultObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val message = value as? EMMessage
        if (message != null && message.conversationId() == activity.chatUserId) {
            activity.appendMessageToAdapter(message)
        }
        // This runs even when the value was not a matching message.
        if (activity.chatObject == 0) {
            activity.viewModel.getChatUserInfo(activity.consultId, false)
        }
    }
}
