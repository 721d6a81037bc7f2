/*
 * Popup confirm action that starts face liveness once the first three
 * PermissionConstants.PERMISSIONS entries are granted, otherwise requests the whole array.
 */
package app.prescription.detail

import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import permission.PermissionUtils

class StoragePermissionRequest(private val activity: PrescriptionDetailActivity) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) {
        activity.requestPermissionByType(1)
        // copyOfRange(0, 3) takes indices 0 to 2 and throws if the array is shorter.
        if (PermissionUtils.hasPermissions(activity, *PermissionConstants.PERMISSIONS.copyOfRange(0, 3))) {
            activity.startFaceLiveness()
        } else {
            // The outcome returns to the activity under request code 26.
            ActivityCompat.requestPermissions(activity, PermissionConstants.PERMISSIONS, 26)
        }
    }
}
