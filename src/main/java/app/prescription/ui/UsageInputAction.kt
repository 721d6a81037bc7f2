/*
 * Opens a text-input popup for adding a custom usage name. The confirmed text is passed to the
 * view model under the internal or external category.
 */
package app.prescription.ui

import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import app.login.PopupHelper

class UsageInputAction(val fragment: PrescriptionSuggestFragment) : Function0<Unit> {
    override fun invoke() {
        val popupInfo = PopupHelper.createPopupInfo(fragment)
        // A use_type of 2 selects the external-use title; any other value selects internal use.
        // The hint and error texts both state a five-character limit, which matches the 5 passed
        // beside the error text.
        val view: BasePopupView = CenterInputPopupView(
                    fragment.requireContext(),
                    if (fragment.prescriptionReq.use_type != 2) "内服用法添加" else "外用用法添加",
                    "",
                    "请输入5字以内",
                    false, 0,
                    5, "不能超过5个字",
                    object : CenterInputPopupView.InputCallback {
                        override fun onConfirm(content: String) {
                            // The category mirrors the title: use_type 2 sends 2, and any other
                            // value, such as 0 or 1, sends 1.
                            fragment.suggestViewModel().selectUseName(if (fragment.prescriptionReq.use_type != 2) 1 else 2, content)
                        }

                        // Cancelling adds nothing and makes no call.
                        override fun onCancel() {

                        }

                    })
        view.popupInfo = popupInfo
        view.show()
    }
}
