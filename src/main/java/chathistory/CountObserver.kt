package chathistory

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.history.ChatHistoryActivity

/** How many messages the last history page held: none means there is nothing more to load. */
class CountObserver(private val activity: ChatHistoryActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        activity.hasMore = (value ?: 0) > 0
        activity.hideLoading()
    }
}
