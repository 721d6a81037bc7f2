/*
 * Shows a CommonDialog2 confirmation and, on the right button, runs the patient request for
 * activity.patientId through the view model.
 */
package patient.detail

import android.widget.TextView
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity
import com.calriria.doctor.ui.popup.CommonDialog2
import com.lxj.xpopup.core.PopupInfo
class DeletePatientAction(private val activity: PatientDetailActivity) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        val popupInfo = PopupInfo()
        // The right button calls it.d() and then launches FetchPatientSuspend with a dialog and no
        // toast, sending success to SetEmptyResultAction and errors to ShowErrorSuspend. The left
        // button only calls it.d().
        val confirmPopup = CommonDialog2(
            activity,
            "温馨提示",
            "确定删除此患者？",
            "取消",
            "确定",
            onLeftClick = {
                it.d()
            },
            onRightClick = {
                it.d()
                activity.viewModel.launchOnlySuccess({ FetchPatientSuspend(activity.viewModel, activity.patientId)() },
                    success = SetEmptyResultAction(activity.viewModel),
                    error = { ShowErrorSuspend(activity.viewModel)(it) },
                    isShowDialog = true,
                    isShowToast = false
                )
            }
        )
        // a_5 is set before s(), so the popup is shown with this PopupInfo already attached.
        confirmPopup.a_5 = popupInfo
        confirmPopup.s()
    }
}
