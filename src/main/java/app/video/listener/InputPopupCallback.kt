/*
 * Sends the custom-fee popup's outcome back to the activity. A confirmed entry becomes the new
 * price as typed, and cancelling reopens the fee selection popup.
 */
package app.video.listener

import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class InputPopupCallback(
    private val activity: VideoReceptionPeriodDayModelActivity
) : CenterInputPopupView.InputCallback {

    override fun onConfirm(content: String) {
        VideoReceptionPeriodDayModelActivity.updatePrice(activity, content)
    }

    override fun onCancel() {
        VideoReceptionPeriodDayModelActivity.showFeeSelectPopup(activity)
    }
}
