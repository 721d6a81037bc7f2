/*
 * Ignores the posted value and only calls scrollToBottom.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * CHAT_GO_BOTTOM：滚到最新消息
 */
class GoBottomObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.scrollToBottom()
    }
}
