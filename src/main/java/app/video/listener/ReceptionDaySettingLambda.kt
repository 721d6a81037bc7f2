/*
 * Callback that publishes a loaded DoctorRegisterSetting by assigning it to the view model's
 * settingLiveData, which then notifies that LiveData's observers.
 */
package app.video.listener

import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelViewModel

class ReceptionDaySettingLambda(private val viewModel: VideoReceptionPeriodDayModelViewModel) :
    (DoctorRegisterSetting) -> Unit {
    override fun invoke(setting: DoctorRegisterSetting) {
        // Direct assignment needs the main thread, as in the saved callback.
        viewModel.settingLiveData.value = setting
    }
}
