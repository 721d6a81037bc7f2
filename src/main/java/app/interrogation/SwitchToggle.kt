/*
 * Click handler for the no-disturbing switch: it converts the switch's checked state into
 * open_disturb and saves a copy of the activity's config through the view model.
 */
package app.interrogation

import android.widget.Button
import com.calriria.doctor.databinding.ActivityInterrogationSettingBinding
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity

internal class SwitchToggle(
    private val activity: InterrogationSettingActivity,
    private val binding: ActivityInterrogationSettingBinding
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        activity.run {
            // Unchecked sets open_disturb to 1, checked sets
            // 0. A value of 1 enables the time-range handlers.
            val openDisturbType = if (binding.noDisturbingSwitch.isChecked.not()) 1 else 0
            // A null doctorConfig makes the click a no-op, so no open_disturb value is saved.
            doctorConfig?.also {
                val config = it.copy()
                config.info.open_disturb = openDisturbType
                mViewModel.saveConfig(config)
            }
        }
    }
}
