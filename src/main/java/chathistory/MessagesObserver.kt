package chathistory

import androidx.lifecycle.Observer
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.advisory.chat.history.ChatHistoryActivity

/** A history page arrived: it replaces the shown messages and the list scrolls to the newest. */
class MessagesObserver(private val activity: ChatHistoryActivity) : Observer<List<HistoryMessage.Message>?> {
    override fun onChanged(value: List<HistoryMessage.Message>?) {
        activity.messages.clear()
        value?.let { activity.messages.addAll(it) }
        activity.adapter.items = activity.messages
        activity.adapter.notifyDataSetChanged()
        ChatHistoryActivity.scrollToBottom(activity)
    }
}
