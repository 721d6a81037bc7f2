package listener

import android.view.View
import app.video.listener.switchRegisterModeRequest
import com.calriria.doctor.ui.video.VideoSettingActivity

/**
 * "切换模式" of the appointment settings: asks whether the mode may change now (no open
 * appointments); ReservationModeSwitchObserver then asks to confirm or says why not.
 */
class SwitchModelClickListener(private val activity: VideoSettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        viewModel.launchOnlySuccess({
            switchRegisterModeRequest(activity.timeRangeType)
        }, {
            viewModel.priceUpdateSuccess.value = it.can == 1
        }, {
            viewModel.showToast(it.message ?: "")
        }, isShowLoading = false)
    }
}
