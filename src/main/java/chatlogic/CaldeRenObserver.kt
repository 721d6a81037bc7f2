/*
 * Only logs each unread count with the chat user id; nothing on screen changes.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import log.Logger2

/**
 * 会话未读数
 */
class CaldeRenObserver(private val activity: ChatActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        Logger2.info("聊天界面 ==》 ${activity.chatUserId} 未读 $value")
    }
}
