/*
 * Success callback that stores a fetched InquiryUrl in publicInquiryUrlData; because it assigns
 * value directly, it must run on the main thread.
 */
package advisory.chat.async

import com.calriria.doctor.data.InquiryUrl
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

class InquiryUrlSetterLambda(private val viewModel: ChatViewModel) :
    ((InquiryUrl) -> Unit) {
    override fun invoke(p1: InquiryUrl) {
        viewModel.publicInquiryUrlData.value = p1
    }
}
