/*
 * On a popup action, calls the host activity's checkPermissions(1). If the camera permissions are
 * already held it starts the camera; otherwise it requests them with request code 32.
 */
package app.prescription.ui

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PermissionConstants.PERMISSION_OPEN_CAMERA as PERMISSIONS
import permission.PermissionUtils

class PermissionCheckLambda(private val fragment: PrescriptionSuggestFragment) : (CenterPopupView) -> Unit {

    override fun invoke(it: CenterPopupView) {
        (fragment.requireActivity() as PrescribingActivity).checkPermissions(1)

        // The host activity must be a PrescribingActivity, or the cast above throws. Because the
        // fragment makes the request, the result comes back to the fragment's permission callback
        // with code 32.
        if (PermissionUtils.hasPermissions(fragment.requireActivity(), *PERMISSIONS)) {
            fragment.startCamera()
        } else {
            fragment.requestPermissions(PERMISSIONS, 32)
        }
    }
}
