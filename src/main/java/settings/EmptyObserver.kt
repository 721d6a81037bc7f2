package settings

import android.widget.Switch
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

/**
 * The automatic-sending setting was saved: the switch takes the new state.
 */
class EmptyObserver(private val activity: InquirySettingActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        val toggle = activity.findViewById<Switch>(R.id.toggleSwitch)
        toggle.isChecked = !toggle.isChecked
    }
}
