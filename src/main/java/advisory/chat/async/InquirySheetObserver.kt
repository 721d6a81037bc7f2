/*
 * Handles an InquirySheetKey for the chat screen, and only when the activity holds an inquiry
 * bean. A key whose info status is 1 shows a confirm popup; any other status opens the inquiry
 * sheet directly. Both paths take the chat user id and title from the key, and the visit flag and
 * sheet name from the bean.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.calriria.doctor.data.InquirySheetKey
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.popup.CommonTextPopupView
import popup.PopupConfig

/**
 * ChatActivity 的 Observer 类
 */
class InquirySheetObserver(private val activity: ChatActivity) : Observer<InquirySheetKey> {
    override fun onChanged(key: InquirySheetKey) {
        // When inquiryBean is null, the key is ignored and nothing is shown or opened.
        activity.inquiryBean?.let { bean ->
            if (key.info.status == 1) {
                //判断是否是重复提交
                activity.sameInquiryPopup = CommonTextPopupView(
                    activity,
                    "",
                    "已经发送过相同的问诊单，是否提醒患者填写？",
                    "取消",
                    "继续",
                    false,
                    InquiryPopupListener(
                        activity,
                        key.info.chatUserId,
                        key.info.title,
                        bean.isVisitInquiry.toString(),
                        bean.inquirySheetName
                    )
                )
                // The popup is stored on the activity, replacing any earlier one, and gets a fresh
                // PopupConfig before it is shown.
                activity.sameInquiryPopup?.popupConfig = PopupConfig()
                activity.sameInquiryPopup?.show()
            } else {
                if (activity.sendInquiryStatus == 1) {
                    activity.showToast("发送成功")
                    // The sending popup is told which sheet went out, using the bean's
                    // inquirySheetId.
                    activity.sendInquiryPopupView.onItemSent(bean.inquirySheetId)
                }
                // The sheet opens for every status other than 1, whether or not the toast fired.
                activity.openInquirySheet(
                    key.info.chatUserId,
                    key.info.title,
                    bean.isVisitInquiry.toString(),
                    bean.inquirySheetName
                )
            }
        }
    }
}
