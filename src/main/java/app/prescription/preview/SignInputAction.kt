/*
 * Takes the text entered at the sign step. With assistants present it goes straight to the taboo
 * check and leaves drug_sign_desc unchanged. Otherwise it stores the text as the sign description
 * and opens a WriteSignPopup, whose result goes to SignSavedCallback.
 */
package app.prescription.preview

import app.config.AppSession
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity
import com.calriria.doctor.ui.prescription.suggest.popup.WriteSignPopup
import popup.PopupConfig

class SignInputAction(private val activity: PrescriptionPreviewActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (AppSession.hasAssistants()) {
            activity.viewModel.checkTaboo(activity.prescriptionReq, false)
        } else {
            activity.prescriptionReq.drug_sign_desc = it
            val popupConfig = PopupConfig()
            val callback = SignSavedCallback(activity)
            val view: BasePopupView = WriteSignPopup(activity, activity, true, callback)
            view.a_5 = popupConfig
            view.s()
        }
    }
}
