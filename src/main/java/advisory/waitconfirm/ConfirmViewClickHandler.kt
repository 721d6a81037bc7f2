/*
 * Runs the confirm action once AppSession supplies the current doctor. If the doctor has face
 * consult turned on, a face authentication popup comes first; otherwise the action runs at once.
 * The action either reloads the consultation by the fast id or reserve id, or, for other
 * consultations, shows selectEvnoVanTipsPopup or selects the doctor directly, with the same
 * branches EmptyResultObserver takes. Accepting the face popup leads to permission checks and then
 * face verification.
 */
package advisory.waitconfirm

import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import com.calriria.doctor.ui.popup.AuthFacePopupView
import permission.PermissionUtils
import popup.PopupConfig
import app.config.AppSession

class ConfirmViewClickHandler(private val activity: WaitConfirmActivity) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        AppSession.runWithDoctor(DoctorLoadedHandler(activity))
    }

    class DoctorLoadedHandler(private val activity: WaitConfirmActivity) :
        (Doctor?) -> Unit {
        override fun invoke(it: Doctor?) {
            // The order of checks matters: isFast takes precedence over isReserve, and
            // complainInfo picks between the popup and a direct selection only when neither flag
            // is set.
            fun doAction() {
                if (activity.isFast) {
                    activity.viewModel.loadConsultationByFastId(activity.fastId)
                } else if (activity.isReserve) {
                    activity.viewModel.loadConsultationByRegister(activity.reserveId)
                } else {
                    if (activity.complainInfo.consultationType == 2 && activity.requestAssist) {
                        activity.selectEvnoVanTipsPopup.show()
                    } else {
                        activity.viewModel.selectConsultationDoctor(activity.consultId, 1, null)
                    }
                }
            }
            // A null doctor, or any open_face_consult value other than 1, skips face
            // authentication and runs the action directly.
            if (it != null && it.open_face_consult == 1) {
                val config = PopupConfig()
                // The prompt is built from the confirm button's current label, so it matches
                // whatever text the button shows, followed by the face recognition notice.
                val content = activity.findViewById<TextView>(R.id.confirmView).text.toString() + "前需进行人脸识别"
                val popupView: BasePopupView = AuthFacePopupView(activity, content,
                    PermissionRequestHandler(activity)
                )
                popupView.popupInfo = config
                popupView.show()
            } else {
                doAction()
            }
        }

        /**
         * Runs when the user accepts the face popup. Verification starts at once if every
         * permission in FaceVerifyPermissions is already granted; otherwise the permissions are
         * requested, and the result comes back through the activity's permission callback.
         */
        class PermissionRequestHandler(private val activity: WaitConfirmActivity) : (CenterPopupView) -> Unit {
            override fun invoke(it: CenterPopupView) {
                activity.requestPermissionByType(1)
                if (PermissionUtils.hasPermissions(activity, *FaceVerifyPermissions.permissions)) {
                    activity.startFaceVerify()
                } else {
                    // 46 is the request code for the face verification permissions
                    ActivityCompat.requestPermissions(activity, FaceVerifyPermissions.permissions, 46)
                }
            }
        }
    }
}
