/*
 * The chosen sheet is stored on the activity before the submit, because InquirySheetKeyObserver
 * reads inquiryBean when the key comes back.
 */
package chatlogic

import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 发送问诊单弹窗里选中一张问诊单：提交它，回来的 unique_key 由 InquirySheetKeyObserver 发成消息
 */
class InquirySendListener(private val activity: ChatActivity) : (InquiryBean) -> Unit {
    override fun invoke(bean: InquiryBean) {
        activity.inquiryBean = bean
        activity.viewModel.submitInquirySheet(bean.inquiry_sheet_id, activity.consultId)
    }
}
