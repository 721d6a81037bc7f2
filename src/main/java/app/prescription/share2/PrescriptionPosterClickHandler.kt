/*
 * Handles a tap on a prescription's poster action in SharePrescriptionListActivity. Inside
 * AppSession.runWithDoctor, it routes straight to poster generation with the row's pre_agr_id.
 * When the doctor's open_face_pre is 1, it first shows a face-verification popup instead.
 * SharePrescriptionFaceAuthObserver later checks the isPoster flag set here to decide on the
 * poster route.
 */
package app.prescription.share2

import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity
import app.config.AppSession
import app.util4.DoctorRouter
import com.lxj.xpopup.core.PopupInfo
class PrescriptionPosterClickHandler(private val activity: SharePrescriptionListActivity) : (PrescriptionReq, Int) -> Unit {
    override fun invoke(it: PrescriptionReq, position: Int) {
        AppSession.runWithDoctor { doctor ->
            if (doctor?.open_face_pre == 1) {
                // The face-verification callback carries no id, so the row's pre_agr_id is kept
                // in filePath and the poster marked as the pending action.
                activity.filePath = it.pre_agr_id
                activity.isPoster = true
                val popupInfo = PopupInfo()
                val confirmPopup = AuthFacePopupView(activity, "生成海报前需进行人脸识别") {
                    // Confirming the popup requests type-1 permissions first, then camera and
                    // storage access.
                    activity.requestPermissionsByType(1)
                    activity.requestCameraAndStoragePermissions()
                }
                confirmPopup.a_5 = popupInfo
                confirmPopup.s()
            } else {
                DoctorRouter.route(activity, "generatePrescriptionPoster", "EXTRA_PRE_ID" to it.pre_agr_id)
            }
        }
    }
}
