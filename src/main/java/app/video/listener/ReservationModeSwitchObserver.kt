/*
 * Reacts to a request to switch the video reservation mode. The Boolean says whether switching is
 * allowed: if true, a confirmation dialog warns that settings after today will be cleared and runs
 * RegisterLimitConfirmAction on confirm. If false, an information dialog says open appointments
 * must end first. The wording depends on the activity's timeRangeType, which VideoSettingObserver
 * sets from the loaded registerMode.
 */
package app.video.listener

import androidx.lifecycle.Observer
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.video.VideoSettingActivity

class ReservationModeSwitchObserver(private val activity: VideoSettingActivity) : Observer<Any> {
    override fun onChanged(obj: Any) {
        // A non-Boolean value throws ClassCastException here.
        if (obj as Boolean) {
            val content = StringBuilder(
                "您当前的视频预约模式为"
            )
            // 1 means the current mode is all-day, so the text proposes time-slot mode; any other
            // value gives the reverse text.
            if (activity.timeRangeType == 1) {
                content.append("\"全天预约模式\"切换后今天以后的预约设置将会清空，请确定是否切换为\"时段预约模式\"？")
            } else {
                content.append("\"时段预约模式\"切换后今天以后的预约设置将会清空，请确定是否切换为\"全天预约模式\"？")
            }
            val popupInfo = PopupInfo()
            val dialog: BasePopupView = CommonDialog2(
                activity,
                "温馨提示",
                content.toString(),
                "取消",
                "确认",
                { it.dismiss() },
                RegisterLimitConfirmAction(activity)
            )
            // Each dialog gets a new default PopupInfo before show().
            dialog.popupInfo = popupInfo
            dialog.show()
        } else {
            val popupInfo = PopupInfo()
            // Both buttons only close this dialog: it informs and changes nothing.
            val dialog: BasePopupView = CommonDialog2(
                activity,
                "温馨提示",
                "您当前的问诊模式还有未结束的预约咨询，需将当前模式下的所有预约患者结束接诊方可切换。",
                "取消",
                "确认",
                { it.dismiss() },
                { it.dismiss() })
            dialog.popupInfo = popupInfo
            dialog.show()
        }

    }

}
