/*
 * Stores the latest user info on the activity and asks ChatActivity to refresh the patient state
 * from it.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class ChatUserInfoRefresher(private val activity: ChatActivity) : Observer<ChatUserInfo> {
    override fun onChanged(chatUserInfo: ChatUserInfo) {
        activity.userInfo = chatUserInfo.info
        ChatActivity.refreshPatientState(activity)
    }
}
