/*
 * Any value that is not a NoticeList.Notice, null included, is dropped without a dialog. Otherwise
 * a new dialog with a fresh PopupConfig is built for each event; its 取消 button runs
 * DismissPopupAction and its 确定 button runs ConfirmDeleteNotice for that notice.
 */
package notice

import androidx.lifecycle.Observer
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.home.notice.NoticeActivity
import com.calriria.doctor.ui.popup.CommonDialog2
import popup.PopupConfig

/**
 * A notice row's delete (KEY_NOTICE_DELETE carries the notice): asks first, then deletes it
 * (ConfirmDeleteNotice).
 */
class NoticeDeleteObserver(private val activity: NoticeActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val notice = value as? NoticeList.Notice ?: return
        val dialog = CommonDialog2(
            activity, "温馨提示", "确定删除此公告?", "取消", "确定",
            DismissPopupAction, ConfirmDeleteNotice(activity, notice)
        )
        dialog.popupInfo = PopupConfig()
        dialog.show()
    }
}
