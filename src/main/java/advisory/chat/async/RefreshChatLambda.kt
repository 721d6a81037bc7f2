/*
 * Callback that asks the chat activity to reload its chat through refreshChat.
 */
package advisory.chat.async

import com.calriria.doctor.ui.advisory.chat.ChatActivity

class RefreshChatLambda(private val activity: ChatActivity) :
    (() -> Unit) {
    override fun invoke() {
        activity.refreshChat()
    }
}
