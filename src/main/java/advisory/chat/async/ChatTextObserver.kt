/*
 * Stores each string the observed LiveData emits as the activity's chatUserId.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class ChatTextObserver(
    private val activity: ChatActivity
) : Observer<String> {

    override fun onChanged(it: String) {
        activity.chatUserId = it
    }
}
