/*
 * On click, shows a confirmation popup with the finish-consultation hint. Only the popup's confirm
 * lambda asks the server to end the current consultation, with a dialog shown while it runs.
 */
package advisory.chat.async

import android.widget.TextView
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.view.popup.CommonTextPopup

internal class EndConsultClickAction(
    private val activity: ChatActivity,
) : Function1<TextView?, Unit> {

    override fun invoke(view: TextView?) {
        // The trailing lambda holds the request, so nothing is sent at click time.
        CommonTextPopup.newInstance(
            context = activity,
            content = activity.resources.getString(R.string.consult_finish_hint),
        ) {
            val model = activity.viewModel
            // Read inside the lambda, so the ID current at confirm time is sent, not the one at
            // click time.
            val consultId = activity.consultId
            // Success is ignored and success toasts are off; only failures surface their message.
            model.launchOnlySuccess(
                block = { ApiClient.service.overDoctorUser(convertJsonRequestBody("consult_id" to consultId)) },
                successFunc = EndConsultSuccessConsumer,
                errorFunc = { e -> model.showToast(e.message) },
                isShowDialog = true,
                isShowToast = false,
            )
        }.s()
    }
}
