/*
 * What happens after a report depends on the status: any status but 5 posts true to
 * publicSendSuccessData.
 */
package chatlogic

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 举报成功：未结束的问诊已随举报结束（不退费），关闭会话；已结束的直接返回
 */
class ReportResultObserver(private val activity: ChatActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        activity.showToast("已经举报该患者，平台将在24小时内做出相应处理")
        if (activity.consultStatus != 5) {
            activity.viewModel.publicSendSuccessData.value = true
        } else {
            // With status 5, only the ended list is told to refresh before going back.
            EventBus.get("UPDATE_CONSULTATION_LIST_END").post("")
            activity.onBackPressed()
        }
    }
}
