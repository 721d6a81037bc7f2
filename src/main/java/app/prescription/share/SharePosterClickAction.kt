/*
 * Handles the poster button on the shared prescription detail screen. It asks AppSession for the
 * current doctor. When the doctor's open_face_pre flag is 1, it shows a face-auth popup whose
 * action starts face auth if the permissions are already held, or requests them if not. Otherwise
 * it navigates straight to the poster route with the prescription id.
 */
package app.prescription.share

import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.config.AppSession
import app.util4.DoctorRouter
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailActivity
import com.lxj.xpopup.core.PopupInfo
import permissions.dispatcher.PermissionUtils as DispatcherPermissions

class SharePosterClickAction(private val activity: SharePrescriptionDetailActivity) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        AppSession.runWithDoctor {
            // A null doctor makes this check false and takes the direct navigation branch.
            if (it?.open_face_pre == 1) {
                AuthFacePopupView(
                    activity,
                    "生成海报前需进行人脸识别",
                    {
                        activity.requestPermissionsByType(1)
                        // Start face verification once the required permissions are granted
                        val permissions = PermissionConstants.permissions
                        if (DispatcherPermissions.hasSelfPermissions(activity, *permissions)) {
                            activity.startFaceAuth()
                        } else {
                            // If any permission is missing, all of them are requested together
                            // under code 40, and face auth is not started from here.
                            ActivityCompat.requestPermissions(
                                activity,
                                permissions,
                                40
                            )
                        }
                    }
                ).apply {
                    a_5 = PopupInfo()
                }.s()
            } else {
                DoctorRouter.navigate(
                    activity,
                    "generatePrescriptionPoster",
                    arrayOf("EXTRA_PRE_ID" to activity.mPreAgrId),
                    false
                )
            }
        }
    }
}
