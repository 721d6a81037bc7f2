/*
 * Function object that publishes a fetched InquiryInfo by setting the view model's inquiryInfo
 * value.
 */
package app.inquiry2

import com.calriria.doctor.data.InquiryInfo
import com.calriria.doctor.ui.inquiry.add.InquiryAddViewModel

class InquiryInfoHandler(private val viewModel: InquiryAddViewModel) : (InquiryInfo) -> Unit {
    override fun invoke(info: InquiryInfo) {
        viewModel.inquiryInfo.value = info
    }
}
