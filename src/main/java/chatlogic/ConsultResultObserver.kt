/*
 * Once closing succeeds, sets the status to 5, tells both consultation lists to refresh and
 * fetches the session details again with false.
 */
package chatlogic

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 结束咨询成功：刷新问诊列表与会话详情
 */
class ConsultResultObserver(private val activity: ChatActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        activity.showToast("咨询已结束")
        // ReportResultObserver checks this same value 5.
        activity.consultStatus = 5
        EventBus.get("UPDATE_CONSULTATION_LIST_DOING").post("")
        EventBus.get("UPDATE_CONSULTATION_LIST_END").post("")
        activity.viewModel.getChatUserInfo(activity.consultId, false)
    }
}
