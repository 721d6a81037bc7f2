/*
 * Copies each fetched CaldeRenSetting into CaldeRenSettingActivity. It stores the info and
 * free-consult record on the activity and shows or hides the free-consulting block with its
 * remaining places. It then fills the four selection labels from period, start time, end time and
 * number, or with the placeholder when a value is missing, past or not positive. Finally it
 * refreshes layout visibility and attaches CaldeRenSwitchListener so later toggles refresh it too.
 */
package app.calderen

import android.view.View
import androidx.lifecycle.Observer
import app.util4.CommonUtils
import com.calriria.doctor.data.CaldeRenSetting
import com.calriria.doctor.databinding.ActivityCaldeRenSettingBinding
import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity

class CaldeRenSettingObserver(val activity: CaldeRenSettingActivity) : Observer<CaldeRenSetting> {
    override fun onChanged(setting: CaldeRenSetting) {
        val binding = activity.binding as ActivityCaldeRenSettingBinding
        activity.settingInfo = setting.info;
        activity.consulting = setting.info.free_consult_ing
        // Checked after consulting is assigned, so the remaining places come from the record just
        // received; for example, number 10 and use_number 3 shows 7/10.
        if (activity.isSettingEnabled) {
            binding.freeConsultingLayout.visibility = View.VISIBLE
            binding.sixthLabel.text =
                    "剩余名额：${activity.consulting!!.number - activity.consulting!!.use_number}/${activity.consulting!!.number}人"
        } else {
            binding.freeConsultingLayout.visibility = View.GONE
        }
        if (setting.info.is_free == 1) {
            binding.toggleSwitch.isChecked = true
            if (setting.info.period.isNullOrEmpty()) {
                binding.fourthLabel.text = "请选择"
            } else {
                activity.period = setting.info.period!!.toInt()
                binding.fourthLabel.text = activity.getPeriodText(setting.info.period!!)
            }
            // Times are in seconds, so the millisecond clock is divided by 1000; a start or end
            // time not in the future shows as unselected and leaves the activity field as it was.
            val now = System.currentTimeMillis() / 1000
            if (setting.info.start_time <= 0 || setting.info.start_time <= now) {
                binding.secondLabel.text = "请选择"
            } else {
                activity.startTime = CommonUtils.formatMinute(setting.info.start_time)
                binding.secondLabel.text = activity.formatConsultTime(setting.info.start_time)
            }
            if (setting.info.end_time <= 0 || setting.info.end_time <= now) {
                binding.firstLabel.text = "请选择"
            } else {
                activity.endTime = CommonUtils.formatMinute(setting.info.end_time)
                binding.firstLabel.text = activity.formatConsultTime(setting.info.end_time)
            }
            if (setting.info.number.isNullOrEmpty() || (setting.info.number!!.toInt() <= 0)) {
                binding.thirdLabel.text = "请选择"
            } else {
                activity.number = setting.info.number!!.toInt()
                binding.thirdLabel.text = setting.info.number + "人"
            }
        } else {
            binding.toggleSwitch.isChecked = false
            binding.fourthLabel.text = "请选择"
            binding.secondLabel.text = "请选择"
            binding.firstLabel.text = "请选择"
            binding.thirdLabel.text = "请选择"
        }
        // Runs after isChecked is set so visibility follows the restored state; the listener is
        // attached only afterwards, so on the first update setting isChecked here does not trigger
        // it.
        activity.updateLayoutVisibility()
        binding.toggleSwitch.setOnCheckedChangeListener(CaldeRenSwitchListener(activity))
    }
}
