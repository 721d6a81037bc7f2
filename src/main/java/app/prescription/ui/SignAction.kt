/*
 * Handles the signing step. With assistants present it goes straight to the taboo check; otherwise
 * it opens the signature popup.
 */
package app.prescription.ui

import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.suggest.popup.WriteSignPopup
import app.config.AppSession
import app.login.PopupHelper

internal class SignAction(val fragment: PrescriptionSuggestFragment) : (String)->Unit {
    override fun invoke(t: String) {
        // In the assistant branch the incoming string is ignored. is_send_easemob_msg is set to 1
        // when machining is required and to 0 otherwise.
        if (AppSession.hasAssistants()) {
            fragment.run {
                prescriptionReq.is_send_easemob_msg = if (isMachiningRequired) 1 else 0
                suggestViewModel().checkTaboo(prescriptionReq, effectMode)
            }
        } else {
            fragment.run {
                // The text is stored before the popup opens, so SignConfirmLambda sees it on the
                // request.
                prescriptionReq.drug_sign_desc = t
                val popupInfo = PopupHelper.createPopupInfo(fragment)
                val view: BasePopupView = WriteSignPopup(requireContext(), fragment, true, SignConfirmLambda(fragment))
                view.popupInfo = popupInfo
                view.show()
            }
        }
    }
}
