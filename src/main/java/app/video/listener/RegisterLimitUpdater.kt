/*
 * Takes the limit chosen in the register-time popup and sends it through the view model. The same
 * limit goes into both the request and the success callback, so the callback receives exactly the
 * value that was submitted.
 */
package app.video.listener

import com.calriria.doctor.ui.video.VideoSettingActivity

class RegisterLimitUpdater(
    private val activity: VideoSettingActivity
) : (Int) -> Unit {

    override fun invoke(limit: Int) {
        val vm = activity.viewModel
        val registerTime = RegisterTimeSubmitLambda(limit)
        val setLimitBlock = RegisterTimeSetCallback(vm, limit)
        val errorLambda = SettingErrorToastHandler(vm)
        vm.launchOnlySuccess(
            registerTime,
            setLimitBlock,
            errorLambda,
            isShowDialog = false
        )
    }
}
