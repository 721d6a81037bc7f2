/*
 * Runs when the face-verification popup fires its callback. It first calls
 * requestPermissionByType(1), then starts face liveness detection if every face-auth permission is
 * already granted. Otherwise it asks for them.
 */
package prescription.suggest

import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import face.FaceAuthPermissions.permissions as FACE_LIVENESS_PERMISSIONS
import permissions.dispatcher.PermissionUtils

internal class PermissionRequestLambda(
    private val activity: PrescriptionSuggestActivity
) : (CenterPopupView) -> Unit {
    override fun invoke(popupView: CenterPopupView) {
        activity.requestPermissionByType(1)
        // Start right away when every permission is granted, otherwise ask for them first
        if (PermissionUtils.hasSelfPermissions(activity, *FACE_LIVENESS_PERMISSIONS)) {
            activity.startFaceLiveness()
        } else {
            // Request code 31 identifies this request in the activity's permission-result
            // callback.
            ActivityCompat.requestPermissions(
                activity,
                FACE_LIVENESS_PERMISSIONS,
                31
            )
        }
    }
}
