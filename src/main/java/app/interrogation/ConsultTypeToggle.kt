/*
 * Click handler for the text consult switch: it maps the switch's checked state to a reception
 * value and asks the view model to save a copy of the current config carrying it.
 */
package app.interrogation

import android.widget.Button
import com.calriria.doctor.databinding.ActivityInterrogationSettingBinding
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity

internal class ConsultTypeToggle(
    private val activity: InterrogationSettingActivity,
    private val binding: ActivityInterrogationSettingBinding
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        activity.run {
            // Unchecked gives reception 2, checked gives 1.
            val normalType = if (binding.textConsultSwitch.isChecked.not())
                2
            else
                1
            // Nothing is saved while doctorConfig is still null.
            doctorConfig?.also {
                val config = it.copy()
                config.info.reception = normalType
                mViewModel.saveConfig(config)
            }
        }
    }
}
