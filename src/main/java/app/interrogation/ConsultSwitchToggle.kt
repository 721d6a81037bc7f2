/*
 * Click handler for the phone consult switch: it turns the switch's current checked state into a
 * phone_consult value and saves an edited copy of the activity's config through the view model.
 */
package app.interrogation

import android.widget.Button
import com.calriria.doctor.databinding.ActivityInterrogationSettingBinding
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity

internal class ConsultSwitchToggle(
    private val activity: InterrogationSettingActivity,
    private val binding: ActivityInterrogationSettingBinding
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        activity.run {
            // Unchecked sets phone_consult to 1 (on), checked
            // sets 0.
            val openDisturbType = if (binding.phoneConsultSwitch.isChecked.not()) 1 else 0
            // With no config loaded yet, the click saves nothing.
            doctorConfig?.also {
                val config = it.copy()
                config.info.phone_consult = openDisturbType
                mViewModel.saveConfig(config)
            }
        }
    }
}
