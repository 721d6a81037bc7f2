/*
 * Sends the chosen secrecy option's id as the is_show setting through updateSetting.
 */
package doctor.setting.requests

import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.service.ServiceSettingActivity

class ShowOptionSelected(private val activity:ServiceSettingActivity) : Function1<CommonString, Unit> {
    override fun invoke(p1: CommonString) {
        // No switch is tied to this setting, so null is passed as the view.
        activity.viewModel.updateSetting(
            "is_show",
            p1.id,
            null
        )
    }
}
