/*
 * Success callback that publishes whether the register mode may be switched, true only when the
 * response's can field equals 1.
 */
package app.video.listener

import com.calriria.doctor.data.CanSwitchRegisterMode
import com.calriria.doctor.ui.video.VideoSettingViewModel

class RegisterModeObserver(private val model: VideoSettingViewModel) : (CanSwitchRegisterMode) -> Unit {
    override fun invoke(p1: CanSwitchRegisterMode) {
        model.priceUpdateSuccessLiveData.value = p1.can == 1
    }
}
