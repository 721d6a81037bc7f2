/*
 * Sends the chosen popup option's id as the default_day_num setting through updateSetting.
 */
package doctor.setting.requests

import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.service.ServiceSettingActivity

class DefaultDaySelected(private val activity:ServiceSettingActivity) : Function1<CommonString, Unit> {
    override fun invoke(p1: CommonString) {
        // No switch is tied to this setting, so null is passed in place of a view.
        activity.viewModel.updateSetting(
            "default_day_num",
            p1.id,
            null
        )

    }
}
