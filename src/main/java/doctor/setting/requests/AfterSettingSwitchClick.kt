/*
 * Handles a tap on the after-setting switch by sending a ConsultDrugRequest through the view
 * model's launchOnlySuccess, with a switch action on success and a toast handler on error.
 */
package doctor.setting.requests

import android.widget.Button
import com.calriria.doctor.ui.service.ServiceSettingActivity
import kotlinx.android.synthetic.main.activity_service_setting.*

class AfterSettingSwitchClick(private val activity:ServiceSettingActivity) : Function1<Button, Unit> {
    override fun invoke(p1: Button) {
        val viewModel = activity.viewModel
        // A checked switch sends 1 and an unchecked one 0, the reverse of the 0-when-checked
        // mapping in most sibling handlers.
        val checked = if (activity.afterSettingSwitch.isChecked) 1 else 0
        val switchView = activity.afterSettingSwitch
        viewModel.launchOnlySuccess(
            ConsultDrugRequest(checked),
            AfterSettingToggleSwitchAction(switchView),
            AfterSettingErrorToastHandler(viewModel),
            isShowBaseLoading = true,
            isShowDialog = false
        )
    }
}
