package settings

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

/**
 * A questionnaire was added, edited or made a default elsewhere (REFRESH_INQUIRY_LIST): the
 * switch and the list reload quietly.
 */
class RefreshInquiryObserver(private val activity: InquirySettingActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.viewModel.sheet(false)
    }
}
