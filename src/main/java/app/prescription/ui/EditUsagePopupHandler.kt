/*
 * Opens an input popup to rename a usage entry, prefilled with its current name and capped at five
 * characters. The nested callback sends new text to the view model's selectSecondUse. On cancel it
 * passes the unchanged name to selectFirstUse instead. Both calls are keyed by the entry's useId.
 */
package app.prescription.ui

import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import app.login.PopupHelper

class EditUsagePopupHandler(private val fragment: PrescriptionSuggestFragment) :
    (PrescriptionUse.UseBean) -> Unit {

    private class EditUsageCallback(
        private val fragment: PrescriptionSuggestFragment,
        private val bean: PrescriptionUse.UseBean
    ) : CenterInputPopupView.InputCallback {

        override fun onConfirm(content: String) {
            // length counts UTF-16 chars, so five Chinese characters pass. A sixth character
            // rejects the input, shows the toast and does not call the view model.
            if (content.length > 5) {
                fragment.showToast("字数上限5个字，请修改")
                return
            }
            fragment.viewModel().selectSecondUse(bean.useId, content)
        }

        override fun onCancel() {
            fragment.viewModel().selectFirstUse(bean.useId, bean.useName)
        }
    }

    override fun invoke(it: PrescriptionUse.UseBean) {
        val popupView = CenterInputPopupView(
            fragment.requireContext(),
            "编辑用法",
            it.useName,
            "请输入5字以内",
            false,
            0,
            5,
            "字数上限5个字，请修改",
            EditUsageCallback(fragment, it),
            leftText = "删除"
        )
        popupView.popupInfo = PopupHelper.createPopupConfig(fragment)
        popupView.show()
    }
}
