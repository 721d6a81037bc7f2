package inquirydetail

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailActivity

/**
 * The questionnaire was edited (REFRESH_INQUIRY_LIST): its details reload quietly.
 */
class InquiryDetailRefreshObserver(private val activity: InquiryDetailActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.mViewModel.loadDetail(activity.inquiryId, false)
    }
}
