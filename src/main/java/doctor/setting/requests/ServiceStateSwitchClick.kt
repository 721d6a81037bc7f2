/*
 * Handles a tap on the service-state switch by sending OpenStateRequest through launchOnlySuccess.
 * ToggleSwitchAction runs on success and ServiceStateErrorToastHandler runs on error.
 */
package doctor.setting.requests

import android.widget.Button
import com.calriria.doctor.ui.service.ServiceSettingActivity
import kotlinx.android.synthetic.main.activity_service_setting.*

class ServiceStateSwitchClick(private val activity:ServiceSettingActivity) : Function1<Button, Unit> {
    override fun invoke(p1: Button) {
        val viewModel = activity.viewModel
        // A checked switch sends 1 and an unchecked one sends 0, the reverse of most sibling
        // handlers.
        val checked = if (activity.serviceStateSwitch.isChecked) 1 else 0
        val switchView = activity.serviceStateSwitch
        viewModel.launchOnlySuccess(
            OpenStateRequest(checked),
            ToggleSwitchAction(switchView),
            ServiceStateErrorToastHandler(viewModel),
            isShowBaseLoading = true,
            isShowDialog = false
        )
    }
}
