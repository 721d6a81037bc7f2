/*
 * Routes the results of the video-setting amount-input popup to the activity's static helpers. A
 * confirmed string goes to applyConsultPrice as entered, and cancelling reopens the fee selection
 * through showFeeSelectPopup.
 */
package app.video.listener

import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.video.VideoSettingActivity

/** 自定义金额输入弹窗回调：确认应用费用；取消返回选择弹窗。 */
class VideoSettingInputListener(
    private val activity: VideoSettingActivity
) : CenterInputPopupView.InputCallback {
    override fun onConfirm(amount: String) {
        VideoSettingActivity.applyConsultPrice(activity, amount)
    }

    override fun onCancel() {
        VideoSettingActivity.showFeeSelectPopup(activity)
    }
}
