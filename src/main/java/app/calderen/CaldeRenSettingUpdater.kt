/*
 * Callback, usable wherever a (CaldeRenSetting) -> Unit function is expected, that stores each
 * received setting as the view model's settingData value.
 */
package app.calderen

import com.calriria.doctor.data.CaldeRenSetting
import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingViewModel

class CaldeRenSettingUpdater(val viewModel: CaldeRenSettingViewModel) : Function1<CaldeRenSetting, Unit> {
    override fun invoke(setting: CaldeRenSetting) {
        viewModel.settingData.value = setting;
    }

}
