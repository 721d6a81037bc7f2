/*
 * Opens an input popup prefilled with an existing usage's name, with a left button labelled for
 * deletion. Confirm sends the new text to selectSecondUse under the same useId. Cancel calls
 * selectFirstUse with the original id and name.
 */
package prescription.suggest

import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import popup.PopupConfig

class EditUsageLambda(private val act: PrescriptionSuggestActivity) : Function1<PrescriptionUse.UseBean, Unit> {
    override fun invoke(useBean: PrescriptionUse.UseBean) {
        val popupConfig = PopupConfig()
        val view: BasePopupView = CenterInputPopupView(
            act,
            "编辑用法",
            useBean.useName,
            "请输入5字以内",
            false,
            0,
            5,
            "字数上限5个字，请修改",
            object : CenterInputPopupView.InputCallback {
                override fun onConfirm(content: String) {
                    // Re-checks the five-character limit on confirm and shows the message as a
                    // toast instead of saving. For example, a six-character entry is rejected and
                    // a five-character one is accepted.
                    if (content.length > 5)
                        act.showToast("字数上限5个字，请修改")
                    else
                        act.viewModel.selectSecondUse(useBean.useId, content)
                }

                override fun onCancel() {
                    // The original useName is passed here, not any text typed into the popup.
                    act.viewModel.selectFirstUse(useBean.useId, useBean.useName)
                }
            },
            leftText = "删除"
        )
        view.a_5 = popupConfig
        view.s()
    }
}
