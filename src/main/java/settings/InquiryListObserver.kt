package settings

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

/**
 * A list fetched by a header button (the doctor's own questionnaires) replaces the rows.
 */
class InquiryListObserver(private val activity: InquirySettingActivity) : Observer<Inquiry> {
    override fun onChanged(value: Inquiry) {
        activity.adapter.items = value.list
        activity.adapter.notifyDataSetChanged()
        if (value.list.isEmpty()) activity.showToast("暂无问诊单")
    }
}
