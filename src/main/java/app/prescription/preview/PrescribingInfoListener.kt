/*
 * Handles the two buttons of the prescribing-info popup: the left one closes the preview, and the
 * right one moves on toward submitting.
 */
package app.prescription.preview

import app.config.AppSession
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity
import com.calriria.doctor.ui.prescription.suggest.popup.PrescribingInfoPopupView
import popup.PopupConfig

class PrescribingInfoListener(private val activity: PrescriptionPreviewActivity, private val forceSignPopup: Boolean) : PrescribingInfoPopupView.ActionListener {
    override fun onLeftClick() {
        activity.finish()
    }

    override fun onRightClick() {
        // Face checking takes priority over the forceSignPopup flag; when it is on, the flow
        // continues from FaceAuthPermissionAction instead.
        if (AppSession.isFaceCheckOpen) {
            val popupConfig = PopupConfig()
            val view: BasePopupView = AuthFacePopupView(activity, "确认签名，发送患者前需进行人脸识别", FaceAuthPermissionAction(activity))
            view.a_5 = popupConfig
            view.s()
        } else {
            // Without face checking, either open the signature popup or go straight to the taboo
            // check, passing false.
            if (forceSignPopup) {
                activity.showSignPopup()
            } else {
                activity.viewModel.checkTaboo(activity.prescriptionReq, false)
            }
        }
    }
}
