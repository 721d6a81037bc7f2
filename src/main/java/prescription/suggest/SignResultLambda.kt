/*
 * Continues sign-off with a signature description. When assistants exist, it sets
 * is_send_easemob_msg from sendEasemobMsg and starts the taboo check. Otherwise it stores signDesc
 * and opens WriteSignPopup with a SignImageCallback.
 */
package prescription.suggest

import app.config.AppSession
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.prescription.suggest.popup.WriteSignPopup
import popup.PopupConfig

class SignResultLambda(private val act: PrescriptionSuggestActivity) : Function1<String, Unit> {
    override fun invoke(signDesc: String) {
        if (AppSession.hasAssistants()) {
            // In this branch signDesc is not written to drug_sign_desc.
            act.prescriptionReq.is_send_easemob_msg = if (act.sendEasemobMsg) 1 else 0
            act.viewModel.checkTaboo(act.prescriptionReq, act.isEditMode)
        } else {
            act.prescriptionReq.drug_sign_desc = signDesc
            val popupConfig = PopupConfig()
            val view: BasePopupView = WriteSignPopup(act, act, true, SignImageCallback(act))
            view.a_5 = popupConfig
            view.s()
        }
    }
}
