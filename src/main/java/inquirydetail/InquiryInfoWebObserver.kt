package inquirydetail

import androidx.lifecycle.Observer
import com.calriria.doctor.data.InquiryInfo
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailWebActivity

/**
 * The platform questionnaire's details arrived: they are kept for the WeChat share, whose button
 * shows once the page has loaded too.
 */
class InquiryInfoWebObserver(private val activity: InquiryDetailWebActivity) : Observer<InquiryInfo> {
    override fun onChanged(value: InquiryInfo) {
        activity.mInquiry = value.info
        activity.inquiryLoaded = true
        activity.updateVisibility()
    }
}
