package notice

import androidx.lifecycle.Observer
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.home.notice.NoticeActivity
import com.calriria.doctor.ui.popup.CommonDialog2
import popup.PopupConfig

/**
 * 公告的删除按钮（KEY_NOTICE_DELETE 带来该条公告）：确认后删除
 */
class NoticeDeleteObserver(private val activity: NoticeActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        val notice = value as? NoticeList.Notice ?: return
        val popup: BasePopupView = CommonDialog2(
            activity, "温馨提示", "确定要删除该公告吗？", "取消", "删除",
            DismissPopupAction, ConfirmDeleteNotice(activity, notice)
        )
        popup.popupInfo = PopupConfig()
        popup.show()
    }
}
