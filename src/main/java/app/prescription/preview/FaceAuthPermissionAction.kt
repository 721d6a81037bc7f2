/*
 * Runs when the face-authentication popup is confirmed: it starts face liveness at once if camera
 * and storage permissions are already held, otherwise it requests them with code 30.
 */
package app.prescription.preview

import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class FaceAuthPermissionAction(private val activity: PrescriptionPreviewActivity) : Function1<CenterPopupView, Unit> {
    override fun invoke(it: CenterPopupView) {
        activity.requestPermissionsByType(1)
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, *PermissionConstants.CAMERA_STORAGE_PERMISSIONS)) activity.startFaceLiveness() else ActivityCompat.requestPermissions(activity, PermissionConstants.CAMERA_STORAGE_PERMISSIONS, 30)
    }
}
