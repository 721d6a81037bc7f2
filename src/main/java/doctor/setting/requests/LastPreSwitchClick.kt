/*
 * Handles a tap on the last-prescription switch by sending PrevPreRequest through
 * launchOnlySuccess. A switch action runs on success and LastPreErrorToastHandler runs on error.
 */
package doctor.setting.requests

import android.widget.Button
import com.calriria.doctor.ui.service.ServiceSettingActivity
import kotlinx.android.synthetic.main.activity_service_setting.*

class LastPreSwitchClick(private val activity:ServiceSettingActivity) : Function1<Button, Unit> {
    override fun invoke(p1: Button) {
        val viewModel = activity.viewModel
        // A checked switch sends 0 and an unchecked one 1. The state is read before the request
        // starts, so the value reflects the switch at tap time.
        val lastPre = if (activity.lastPreSwitch.isChecked) 0 else 1
        val switchView = activity.lastPreSwitch
        viewModel.launchOnlySuccess(
            PrevPreRequest(lastPre),
            LastPreToggleSwitchAction(switchView),
            LastPreErrorToastHandler(viewModel),
            isShowBaseLoading = true,
            isShowDialog = false
        )
    }
}
