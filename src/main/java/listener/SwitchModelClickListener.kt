package listener

import android.view.View
import app.video.listener.RegisterModeObserver
import app.video.listener.SettingErrorToastHandler
import app.video.listener.switchRegisterModeRequest
import com.calriria.doctor.ui.video.VideoSettingActivity

/**
 * 切换预约模式：先问服务端当前模式能否切换，结果交给 ReservationModeSwitchObserver（确认或提示）
 */
class SwitchModelClickListener(private val activity: VideoSettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val model = activity.viewModel
        val mode = activity.timeRangeType
        model.launchOnlySuccess(
            { switchRegisterModeRequest(mode) },
            RegisterModeObserver(model),
            SettingErrorToastHandler(model)
        )
    }
}
