/*
 * Button handler for the same-inquiry popup. Both buttons call d() on the popup, and the right
 * button also sends an inquiry built from the constructor's texts.
 */
package advisory.chat.async

import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.popup.CommonTextPopupView

internal class InquiryPopupListener(
    private val activity: ChatActivity,
    private val chatUserId: String,
    private val titleText: String,
    private val contentText: String,
    private val positiveText: String
) : CommonTextPopupView.CommonTextListener {

    override fun onLeftClick() {
        activity.sameInquiryPopup?.d()
    }

    override fun onRightClick() {
        activity.sameInquiryPopup?.d()
        // The toast and onItemSent run only for inquiryType 1; a null inquiryBean passes ID 0.
        // sendInquiry runs for every type.
        if (activity.inquiryType == 1) {
            activity.showToast("发送成功")
            activity.sendInquiryPopupView.onItemSent(activity.inquiryBean?.inquirySheetId ?: 0)
        }
        activity.sendInquiry(
            chatUserId, titleText, contentText, positiveText
        )
    }
}
