/*
 * Takes a batch of prescription messages and appends only those whose conversation id equals
 * chatUserId; other messages, and values that are not a ListEMMessageBean, are ignored.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.data.ListEMMessageBean
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * MANY_PRESCRIPTION_CHAT_RESULT：开方页已发出的处方消息加进本会话
 */
class ManyPrescriptionObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val bean = value as? ListEMMessageBean ?: return
        bean.list.forEach { message: EMMessage ->
            if (message.conversationId() == activity.chatUserId) {
                activity.appendMessageToAdapter(message)
            }
        }
    }
}
