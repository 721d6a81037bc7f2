/*
 * On success, publishes the fetched register setting by assigning it to settingLiveData.value,
 * which LiveData requires on the main thread.
 */
package app.video.listener

import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelViewModel

class RegisterSettingSetCallback(
    private val viewModel: VideoReceptionPeriodTimeModelViewModel
) : (DoctorRegisterSetting) -> Unit {

    override fun invoke(data: DoctorRegisterSetting) {
        viewModel.settingLiveData.value = data
    }
}
