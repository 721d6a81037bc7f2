/*
 * Confirmation callback that first calls d on the popup it receives. It then submits the
 * activity's current timeRangeType through launchOnlySuccess, with a success callback and an error
 * handler, without a loading dialog.
 */
package app.video.listener

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.video.VideoSettingActivity

class RegisterLimitConfirmAction(
    private val activity: VideoSettingActivity
) : (CenterPopupView) -> Unit {
    override fun invoke(view: CenterPopupView) {
        view.d()

        val vm = activity.viewModel
        // timeRangeType is read at confirm time, not when the popup was created.
        val mode = activity.timeRangeType
        vm.launchOnlySuccess(
            SetRegisterModeRequest(mode),
            SettingSuccessCallback(vm),
            VideoSettingErrorLambda(vm),
            isShowDialog = false
        )
    }
}
