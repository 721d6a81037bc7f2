package app.video.listener

import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class InputPopupCallback(
    private val activity: VideoReceptionPeriodDayModelActivity
) : CenterInputPopupView.InputCallback {

    override fun onConfirm(content: String) {
        activity.updatePrice(content)
    }

    /**
     * Cancel reopens the fee list instead of just closing the input.
     */
    override fun onCancel() {
        activity.showFeeSelectPopup()
    }
}
