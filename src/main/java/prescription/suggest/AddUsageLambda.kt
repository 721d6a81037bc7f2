/*
 * Opens a centered input popup for adding a usage name, with the title chosen from
 * prescriptionReq.use_type. On confirm, the entered text and a category code go to
 * viewModel.selectUseName. The popup gets a fresh PopupConfig in a_5 before s() is called.
 */
package prescription.suggest

import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import popup.PopupConfig

class AddUsageLambda(private val act: PrescriptionSuggestActivity) : Function0<Unit> {
    override fun invoke() {
        val popupConfig = PopupConfig()
        // use_type 2 is external use
        val title = if (act.prescriptionReq.use_type == 2) "外用用法添加" else "内服用法添加"
        val callback = object : CenterInputPopupView.InputCallback {
            override fun onConfirm(content: String) {
                act.viewModel.selectUseName(
                    if (act.prescriptionReq.use_type != 2) 1 else 2,
                    content
                )
            }

            // Cancelling makes no view-model call.
            override fun onCancel() {
            }
        }
        // Unlike EditUsageLambda, confirm does no length check of its own beyond what the popup
        // applies.
        val view: BasePopupView = CenterInputPopupView(
            act,
            title,
            "",
            "请输入5字以内",
            false,
            0,
            5,
            "不能超过5个字",
            callback
        )
        view.a_5 = popupConfig
        view.s()
    }
}
