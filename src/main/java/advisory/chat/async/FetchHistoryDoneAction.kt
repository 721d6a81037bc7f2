/*
 * Runs on the main thread after a history fetch and tells the activity it is finished.
 */
package advisory.chat.async

import com.calriria.doctor.ui.advisory.chat.ChatActivity

class FetchHistoryDoneAction(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        activity.onFetchComplete()
    }
}
