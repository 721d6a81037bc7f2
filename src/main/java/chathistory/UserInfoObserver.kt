package chathistory

import androidx.lifecycle.Observer
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.ui.advisory.chat.history.ChatHistoryActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_chat_history.*

/** The consultation's user arrived: the patient's name goes in the title and the first history page is loaded. */
class UserInfoObserver(private val activity: ChatHistoryActivity) : Observer<ChatUserInfo?> {
    override fun onChanged(value: ChatUserInfo?) {
        activity.hideLoading()
        if (value == null) return
        activity.title = value.info.real_name
        activity.findViewById<android.widget.TextView>(com.calriria.doctor.R.id.titleView).text = value.info.real_name
        activity.onRefreshForEmpty(activity.chatRefreshLayout as SmartRefreshLayout)
    }
}
