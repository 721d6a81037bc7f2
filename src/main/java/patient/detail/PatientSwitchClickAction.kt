/*
 * Popup handler that first calls d() on the popup, then reads showSwitch at click time. When the
 * switch is checked, it asks the view model to remove the patient. When it is unchecked, it sends
 * the setUserClose request for the same user id.
 */
package patient.detail

import android.widget.Switch
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class PatientSwitchClickAction(private val activity: PatientDetailActivity) :
    (CenterPopupView) -> Unit {
    override fun invoke(v: CenterPopupView) {
        v.d()
        val isChecked = (activity.findCachedViewById(R.id.showSwitch) as Switch).isChecked
        if (isChecked) {
            activity.viewModel.removePatient(activity.patientInfo.user_info.user_id)
        } else {
            val model = activity.viewModel
            val userId = activity.patientInfo.user_info.user_id
            // Success goes to EmptyValueSetter, and failures go to a handler that only shows a
            // toast.
            model.launchOnlySuccess(
                { FetchUserRequestCoroutine(model, userId) },
                EmptyValueSetter(model),
                { error -> HandleToastErrorCoroutine(model, error) },
                isShowDialog = true,
                isShowError = false
            )
        }
    }
}
