/*
 * Each new account replaces chatUserId and reloads the conversation.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 会话对象的 IM 账号到达后载入会话
 */
class ChatUserIdObserver(private val activity: ChatActivity) : Observer<String> {
    override fun onChanged(value: String) {
        // Set first, so chatUserId already holds the new account when initConversation runs.
        activity.chatUserId = value
        activity.initConversation()
    }
}
