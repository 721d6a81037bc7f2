/*
 * Handles a tap on the auto-reply switch by sending the open_auto_reply setting through the view
 * model's updateSetting, together with the switch itself.
 */
package doctor.setting.requests

import android.widget.Button
import com.calriria.doctor.ui.service.ServiceSettingActivity
import kotlinx.android.synthetic.main.activity_service_setting.*

class AutoResponseSwitchClick(private val activity:ServiceSettingActivity) : Function1<Button, Unit> {
    override fun invoke(p1: Button) {
        // A checked switch sends 0 and an unchecked one sends 1.
        activity.viewModel.updateSetting(
            "open_auto_reply",
            if (activity.autoResponseSwitch.isChecked) 0 else 1,
            activity.autoResponseSwitch
        )
    }
}
