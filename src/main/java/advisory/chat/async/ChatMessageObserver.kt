/*
 * Handles each incoming chat message by adding it to the activity and setting unreadFlag to 1.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class ChatMessageObserver(
  private val activity: ChatActivity,
) : Observer<EMMessage> {
  override fun onChanged(message: EMMessage) {
    activity.addMessage(message)
    activity.unreadFlag = 1
    // This runs only when chatInfo.status is 1: an empty messageList triggers loadInquiry, and
    // otherwise the existing messages are refreshed.
    if (activity.chatInfo.status == 1) {
      if (activity.messageList.isEmpty()) {
        activity.chatViewModel.loadInquiry()
      } else {
        ChatActivity.refreshMessages(activity)
      }
    }
  }
}
