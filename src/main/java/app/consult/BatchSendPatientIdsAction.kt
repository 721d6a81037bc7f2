/*
 * Invoked with a popup, it joins the activity's patient ids with commas (ids 12 and 34 give
 * "12,34") and launches a view-model request that sends that string, showing loading and toasting
 * any error.
 */
package app.consult

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.main.patient.stay.StayPatientActivity
import app.patient3.SendPatientIdListCoroutine
import app.patient3.SetEmptyLambda
import app.patient3.ToastErrorOnlyCoroutine

class BatchSendPatientIdsAction(

    private val activity: StayPatientActivity) : (CenterPopupView) -> Unit {

    override fun invoke(it: CenterPopupView) {
        it.d()
        // With no patients, no request is made.
        if (activity.patients.isEmpty()) return
        val patientIds = activity.patients.joinToString(",") { patient ->
            patient.patient_id
        }
        val viewModel = activity.viewModel
        viewModel.launchOnlySuccess({ SendPatientIdListCoroutine(viewModel, patientIds)() },

            SetEmptyLambda(viewModel),

            { ToastErrorOnlyCoroutine(viewModel)(it) },

            isShowLoading = true)
    }
}
