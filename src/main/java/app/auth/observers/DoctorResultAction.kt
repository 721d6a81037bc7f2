/*
 * Handles the doctor record that comes back during auth. It copies that record's commitment flag
 * into the auth request, marks the request as step 1, and submits it through the view model with
 * success, empty-result and error callbacks.
 */
package app.auth.observers

import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.auth.auth.AuthActivity

class DoctorResultAction(private val activity: AuthActivity) : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        // A null doctor passes null on as the commitment.
        activity.mViewModel.authReq.setCommitment(doctor?.is_commitment)
        val model = activity.mViewModel
        val authReq = activity.mViewModel.authReq
        authReq.setStep(1)
        // authSubmit runs with the step-1 request, and any error is turned into a toast through
        // errorToast. The two trailing flags are passed as true and false.
        model.launchOnlySuccess(
            { authSubmit(authReq) },
            AuthEmptyResultLambda(model),
            { errorToast(model, it) },
            { noopSuspend() },
            true,
            false
        )
    }
}
