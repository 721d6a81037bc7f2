/*
 * On confirmation, calls d on the popup and then starts the view model's launchOnlySuccess call,
 * which is given a consult-end listener, a success action and an error-toast handler.
 */
package app.fenmeren

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class ConfirmPopupAction(private val activity: FenmeRenActivity) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) {
        it.d()
        activity.viewModel.run {
            // isShowLoading = false means no loading indicator is shown while the request runs.
            launchOnlySuccess(
                ConfirmEndConsultListenerDefault(null),
                EmpowerSuccessAction(this),
                EmpowerErrorToastHandler(this, null),
                isShowLoading = false
            )
        }
    }
}
