/*
 * Builds one inquiry message from the returned unique_key and ext_url together with the sheet that
 * InquirySendListener stored.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.data.InquirySheetKey
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 问诊单提交后：把填写地址作为问诊单消息发给患者，弹窗里标为已发送
 */
class InquirySheetKeyObserver(private val activity: ChatActivity) : Observer<InquirySheetKey> {
    override fun onChanged(value: InquirySheetKey) {
        // With no stored sheet the result is dropped: nothing is sent, no toast shows and d() is
        // not called.
        val bean = activity.inquiryBean ?: return
        activity.sendInquiryMessage(
            value.info.unique_key,
            value.info.ext_url,
            bean.is_visit_inquiry.toString(),
            bean.inquiry_sheet_name
        )
        activity.showToast("发送成功")
        activity.inquirySendPopup?.d()
    }
}
