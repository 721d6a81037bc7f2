/*
 * Toggles whether patients may buy a prescription. Turning purchase on goes through
 * AppSession.runWithDoctor. When the doctor's open_face_pre is 1, it shows a face-verification
 * popup instead of updating; turning purchase off updates at once.
 */
package app.prescription.share2

import app.config.AppSession
import com.lxj.xpopup.XPopup
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

internal class PrescriptionBuyHandler(
    private val activity: SharePrescriptionListActivity
) : (PrescriptionReq, Int) -> Unit {
    override fun invoke(req: PrescriptionReq, position: Int) {
        // Any buy_status other than 1 counts as off, so this branch turns purchase on, and the id
        // is kept in filePath for the face-verification path.
        if (req.buy_status != 1) {
            activity.filePath = req.pre_agr_id
            AppSession.runWithDoctor { doctor ->
                // Allowing purchases requires face verification when the doctor has it enabled.
                if (doctor?.open_face_pre == 1) {
                    activity.isLoading = true
                    activity.isPoster = false
                    activity.lastKeywords = position.toString()
                    XPopup.Builder(activity).asCustom(
                        AuthFacePopupView(activity, "允许购买前需进行人脸识别", {
                            activity.requestPermissionsByType(1)
                            activity.requestCameraAndStoragePermissions()
                        })
                    ).show()
                    return@runWithDoctor
                }
                activity.totalCount = position
                // Inside this branch buy_status is never 1, so the value sent is always 1.
                activity.viewModel.updateBuyStatus(req.pre_agr_id, if (req.buy_status != 1) 1 else 0)
            }
            return
        }
        activity.totalCount = position
        // This is reached only when buy_status is 1, so 0 is sent. For example, a row with
        // buy_status 1 becomes 0 with no face check.
        activity.viewModel.updateBuyStatus(req.pre_agr_id, if (req.buy_status == 1) 0 else 1)
    }
}
