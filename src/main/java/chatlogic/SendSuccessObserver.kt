/*
 * A false value does nothing; true sets the status to 5, refreshes both lists, posts 2 to
 * CHANGE_ADVISORY_PAGE and finishes the activity.
 */
package chatlogic

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 退款（结束）成功：刷新问诊列表，转到已结束页并关闭会话
 */
class SendSuccessObserver(private val activity: ChatActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        activity.consultStatus = 5
        EventBus.get("UPDATE_CONSULTATION_LIST_DOING").post("")
        EventBus.get("UPDATE_CONSULTATION_LIST_END").post("")
        EventBus.get("CHANGE_ADVISORY_PAGE").post(2)
        activity.finish()
    }
}
