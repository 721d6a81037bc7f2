/*
 * Handles a second config source the same way ConfigObserver does: each emitted DoctorConfig
 * replaces the activity's doctorConfig and is then bound to its views.
 */
package app.interrogation

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DoctorConfig
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity

internal class LocalConfigObserver(private val activity: InterrogationSettingActivity) :
    Observer<DoctorConfig> {
    override fun onChanged(it: DoctorConfig) {
        activity.run {
            doctorConfig = it
            bindDoctorConfig(it)
        }
    }
}
