/*
 * Handles a tap on the change-hospital switch by running ChangeHospitalRequest through
 * launchOnlySuccess. On success SwitchToggler flips the switch, and errors go to
 * ChangeHospitalErrorToastHandler.
 */
package doctor.setting.requests

import android.widget.Button
import com.calriria.doctor.ui.service.ServiceSettingActivity
import kotlinx.android.synthetic.main.activity_service_setting.*

class ChangeHospitalSwitchClick(private val activity:ServiceSettingActivity) : Function1<Button, Unit> {
    override fun invoke(p1: Button) {
        val viewModel = activity.viewModel
        // A checked switch sends 0 and an unchecked one 1. For example, a checked switch sends 0,
        // and once the request succeeds the switch becomes unchecked.
        val changeHospital = if (activity.changeHospitalSwitch.isChecked) 0 else 1
        val switchView = activity.changeHospitalSwitch
        viewModel.launchOnlySuccess(
            ChangeHospitalRequest(changeHospital),
            SwitchToggler(switchView),
            ChangeHospitalErrorToastHandler(viewModel),
            isShowBaseLoading = true,
            isShowDialog = false
        )
    }
}
