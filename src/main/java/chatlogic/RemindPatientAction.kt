/*
 * Posts the consult id with notice_type 5 through launchOnlySuccess, then toasts success or the
 * error's message, which is empty if the error has none.
 */
package chatlogic

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 患者没有手机号：提醒患者完善个人信息（notice_type 5）
 */
class RemindPatientAction(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        // Read into a local, so the request uses the id as it was at the tap.
        val consultId = activity.consultId
        activity.viewModel.launchOnlySuccess({
            ApiClient.service.sendConsultComNotice(convertJsonRequestBody("consult_id" to consultId, "notice_type" to 5))
        }, {
            activity.showToast("已提醒患者")
        }, {
            activity.showToast(it.message ?: "")
        })
    }
}
