package listener

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity

/**
 * The day's saved appointment setting arrived: it replaces the defaults and the periods, release
 * times, cycle switch, fee and notes show it. No setting yet keeps the defaults.
 */
class SettingDataObserver(private val activity: VideoReceptionPeriodTimeModelActivity) :
    Observer<DoctorRegisterSetting?> {
    override fun onChanged(value: DoctorRegisterSetting?) {
        if (value != null) activity.setting = value
        activity.updatePeriodViews(activity.setting)
    }
}
