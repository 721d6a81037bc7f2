package app.callphone

import android.view.View
import app.api.ApiClient
import com.calriria.doctor.ui.advisory.chat.phone.CallPhoneActivity
import com.elrivia.code.extend.convertJsonRequestBody

/**
 * The call button: asks the platform to start the brokered call between the doctor's phone and the
 * patient's (consultation, patient or prescription, whichever the page was opened for). Success
 * lands in callEnded, which starts the redial lock.
 */
class CallPhoneClickLambda(private val activity: CallPhoneActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val model = activity.viewModel
        model.launchOnlySuccess(
            block = {
                ApiClient.service.startConsultPhone(
                    convertJsonRequestBody(
                        "consult_id" to activity.consultId,
                        "patient_id" to activity.patientId,
                        "pre_id" to activity.preId,
                    )
                )
            },
            success = { model.callEndedLiveData.value = it },
            error = { model.defaultErrorBlock(it) },
        )
    }
}
