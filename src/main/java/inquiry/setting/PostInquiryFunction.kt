/*
 * Callback that stores a received Inquiry in the view model's inquiryLiveData using setValue, so
 * it has to be called on the main thread.
 */
package inquiry.setting

import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.ui.inquiry.setting.InquirySettingViewModel

class PostInquiryFunction(private val viewModel: InquirySettingViewModel): (Inquiry) -> Unit {
    override fun invoke(inquiry: Inquiry) {
        return kotlin.run {
            return@run viewModel.inquiryLiveData.setValue(inquiry)
        }
    }
}
