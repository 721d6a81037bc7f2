/*
 * Connects both outcomes of the amount-input popup to the time-model activity. The entered string
 * goes to applyFee as typed, and cancelling calls showFeeSelectPopup again.
 */
package app.video.listener

import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity

/** 自定义金额输入弹窗回调：确认应用费用；取消返回选择弹窗。 */
class ReceptionTimeInputListener(
    private val activity: VideoReceptionPeriodTimeModelActivity
) : CenterInputPopupView.InputCallback {
    override fun onConfirm(amount: String) {
        activity.applyFee(amount)
    }

    override fun onCancel() {
        activity.showFeeSelectPopup()
    }
}
