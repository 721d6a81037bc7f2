/*
 * Observes nullable DoctorRegisterSetting updates, stores a copy of each in the day-model
 * activity's registerSetting, then re-renders the screen from that stored copy.
 */
package app.video.listener

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class DoctorRegisterSettingObserver(private val activity: VideoReceptionPeriodDayModelActivity) :
    Observer<DoctorRegisterSetting?> {
    override fun onChanged(setting: DoctorRegisterSetting?) {
        // A null emission throws here through !!, so registerSetting is only ever replaced with a
        // non-null value.
        activity.registerSetting = setting!!.copy()

        run { activity.renderSetting(activity.registerSetting) }
    }
}
