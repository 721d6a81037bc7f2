/*
 * LiveData observer that writes each emitted Int into the activity's unreadCount.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

internal class StatusObserver(
    private val activity: ChatActivity,
) : Observer<Int> {

    override fun onChanged(status: Int) {
        activity.unreadCount = status
    }
}
