/*
 * Applies one combined result of the settings load to the screen: the switch state comes from the
 * sheet info and the rows from the inquiry list.
 */
package settings

import android.widget.Switch
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.data.InquirySheet
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

/**
 * The automatic-sending switch (1 on) and all questionnaires, the doctor's and the platform's.
 */
class SheetAndInquiryObserver(private val activity: InquirySettingActivity) :
    Observer<Pair<InquirySheet, Inquiry>> {
    override fun onChanged(value: Pair<InquirySheet, Inquiry>) {
        // Any value other than 1, including 0, leaves the switch off.
        activity.findViewById<Switch>(R.id.toggleSwitch).isChecked = value.first.info.inquiry_sheet == 1
        activity.adapter.items = value.second.list
        activity.adapter.notifyDataSetChanged()
    }
}
