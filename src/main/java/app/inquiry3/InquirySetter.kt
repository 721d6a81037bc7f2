/*
 * Callback that publishes a loaded Inquiry to the view model's inquiryLiveData for its observers.
 */
package app.inquiry3

import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultViewModel

class InquirySetter(private val viewModel: InquiryDefaultViewModel) : (Inquiry) -> Unit {
    override fun invoke(item: Inquiry) {
        viewModel.inquiryLiveData.value = item
    }
}
