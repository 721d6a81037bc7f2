/*
 * Sets the adapter's userInfo and then calls notifyDataSetChanged, so rows that are already bound
 * pick up the new info.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 会话对象的资料交给消息列表（头像、名字）
 */
class PeerUserInfoObserver(private val activity: ChatActivity) : Observer<ChatUserInfo> {
    override fun onChanged(value: ChatUserInfo) {
        activity.chatAdapter.userInfo = value.info
        activity.chatAdapter.notifyDataSetChanged()
    }
}
