/*
 * Handles a tap on the visit switch by sending the is_pre_visit_notice setting through
 * updateSetting, together with the switch.
 */
package doctor.setting.requests

import android.widget.Button
import com.calriria.doctor.ui.service.ServiceSettingActivity
import kotlinx.android.synthetic.main.activity_service_setting.*

class VisitSwitchClick(private val activity:ServiceSettingActivity) : Function1<Button, Unit> {
    override fun invoke(p1: Button) {
        // A checked switch sends 0 and an unchecked one sends 1.
        activity.viewModel.updateSetting(
            "is_pre_visit_notice",
            if (activity.visitSwitch.isChecked) 0 else 1,
            activity.visitSwitch
        )
    }
}
