/*
 * Switches a prescription between shown and not shown on the doctor's home page. Each direction
 * first asks for confirmation. Publishing also runs through AppSession.runWithDoctor and requires
 * face verification when open_face_pre is 1, whereas removal updates the state directly.
 */
package app.prescription.share2

import app.config.AppSession
import com.lxj.xpopup.XPopup
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

internal class PrescriptionVisibilityHandler(
    private val activity: SharePrescriptionListActivity
) : (PrescriptionReq, Int) -> Unit {
    override fun invoke(req: PrescriptionReq, position: Int) {
        // totalCount is set for every state. A state other than 1 or 2 matches no branch, so
        // nothing else happens.
        activity.totalCount = position
        // State 1 means the prescription is published on the home page, state 2 means it is not.
        when (req.state) {
            // Confirming removal sends state 2.
            1 -> XPopup.Builder(activity).asCustom(
                CommonDialog2(activity, "温馨提示", "移除后处方将不在医生主页展示", "取消", "确定", { it.dismiss() }, {
                    it.dismiss()
                    activity.viewModel.updateState(req.pre_agr_id, 2)
                })
            ).show()

            2 -> XPopup.Builder(activity).asCustom(
                CommonDialog2(activity, "温馨提示", "发布后所有患者均可购买", "取消", "确定", { it.dismiss() }, {
                    it.dismiss()
                    // Before the doctor check, the id is stored in filePath and isLoading and
                    // isPoster are cleared. With face verification on, no state update is sent
                    // here, only the popup whose button requests permissions.
                    activity.filePath = req.pre_agr_id
                    activity.isLoading = false
                    activity.isPoster = false
                    AppSession.runWithDoctor { doctor ->
                        // Doctors with face verification enabled must pass it before publishing.
                        if (doctor?.open_face_pre == 1) {
                            XPopup.Builder(activity).asCustom(
                                AuthFacePopupView(activity, "发布到主页前需进行人脸识别", {
                                    activity.requestPermissionsByType(1)
                                    activity.requestCameraAndStoragePermissions()
                                })
                            ).show()
                        } else {
                            // Without face verification the state goes straight from 2 to 1.
                            activity.viewModel.updateState(req.pre_agr_id, 1)
                        }
                    }
                })
            ).show()
        }
    }
}
