/*
 * On the Empty result of the refusal, shows a toast, posts an empty string on both the
 * waiting-list and ended-list channels, and finishes the page last.
 */
package advisory.waitconfirm

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

/**
 * 拒绝成功：刷新待确认与已结束列表，关闭页面
 */
class RefuseSuccessObserver(private val activity: WaitConfirmActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        activity.showToast("已拒绝")
        EventBus.get<String>("UPDATE_CONSULTATION_LIST_WAIT").post("")
        EventBus.get<String>("UPDATE_CONSULTATION_LIST_END").post("")
        activity.finish()
    }
}
