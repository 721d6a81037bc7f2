/*
 * Handles a picked option for taking a photo or choosing from the gallery. Id 0 leads to the
 * camera and id 1 to the gallery, each gated on its permission set. Any other id is ignored.
 */
package app.prescription

import androidx.core.app.ActivityCompat
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalActivity
import permission.hasPermissions

class PermissionRequestLambda(
    private val activity: PrescriptionMedicalActivity,
) : (CommonString) -> Unit {

    override fun invoke(it: CommonString) {
        when (it.id) {
            0 -> {// 拍照
                // Called before the permission check, so it runs whether or not the permissions
                // are already granted.
                activity.requestPermissionsByType(1)
                val permissions = DrugPermissions.cameraStoragePermissions
                if (activity.hasPermissions(*permissions)) {
                    activity.openCamera()
                }
                else {
                    // The outcome reaches the activity's permission-result callback with request
                    // code 28, or 27 for the gallery branch; the activity must match these codes.
                    ActivityCompat.requestPermissions(activity, permissions, 28)
                }
            }
            1 -> {
                activity.requestPermissionsByType(2)
                val permissions = DrugPermissions.storagePermissions
                if (activity.hasPermissions(*permissions)) {
                    activity.openGallery()
                }
                else {
                    ActivityCompat.requestPermissions(activity, permissions, 27)
                }
            }
        }
    }
}
