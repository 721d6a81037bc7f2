/*
 * Handles the confirm button of the prescribing info popup. With face check on, it opens face
 * verification; otherwise it goes on only when validateInput() returns false, either opening the
 * preview or starting the taboo check.
 */
package app.prescription.ui

import com.lxj.xpopup.core.BasePopupView
import app.config.AppSession
import app.login.PopupHelper
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.suggest.popup.PrescribingInfoPopupView

/**
 * [PrescriptionSuggestFragment] 中处方信息弹窗的确认回调。
 */
class SendConfirmListener(
    private val fragment: PrescriptionSuggestFragment,
    private val directSend: Boolean,
) : PrescribingInfoPopupView.ActionListener {

    override fun onRightClick() {
        when {
            // This branch comes first, so with face check on, the validateInput() call and the
            // send paths below are skipped here.
            AppSession.isFaceCheckOpen -> {
                val popupInfo = PopupHelper.createPopupInfo(fragment)
                val view: BasePopupView = AuthFacePopupView(
                    fragment.requireContext(),
                    "确认发送患者前需进行人脸识别",
                    PermissionCheckLambda(fragment)
                )
                view.popupInfo = popupInfo
                view.show()
            }

            !fragment.validateInput() -> {
                if (directSend) {
                    fragment.openPrescriptionPreview()
                } else {
                    fragment.draftPrescription.is_send_easemob_msg = if (fragment.isMachiningRequired) 1 else 0
                    // The message flag is 1 when machining is required and 0 otherwise, and it is
                    // set before the taboo check takes the draft.
                    fragment.viewModel.checkTaboo(fragment.draftPrescription, false)
                }
            }
        }
    }

    override fun onLeftClick() {}
}
