/*
 * Fetches the details only when chatObject is 0; for any other value the event is ignored.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * KEY_REFRESH_CHAT_USER_INFO：重新取会话详情
 */
class RefreshChatUserInfoObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (activity.chatObject == 0) {
            activity.viewModel.getChatUserInfo(activity.consultId, false)
        }
    }
}
