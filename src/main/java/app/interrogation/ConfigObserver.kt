/*
 * Hands each DoctorConfig emitted by the observed source to the settings activity, storing it in
 * doctorConfig first and then binding it to the views.
 */
package app.interrogation

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DoctorConfig
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity

/**
 * 问诊设置 Activity 的观察者
 */
internal class ConfigObserver(private val activity: InterrogationSettingActivity) :
    Observer<DoctorConfig> {

    override fun onChanged(it: DoctorConfig) {
        activity.run {
            doctorConfig = it
            bindDoctorConfig(it)
        }
    }
}
