/*
 * Acts on the option the user picked, matched by id: 0 leads to the camera and 1 to the gallery,
 * and any other id does nothing. Each branch first passes a type number to the activity. It then
 * opens the source at once if the needed permissions are already held. Otherwise it asks Android
 * for them.
 */
package app.coroutines

import androidx.core.app.ActivityCompat
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalEditActivity
import app.prescription.DrugPermissions.cameraStoragePermissions
import app.prescription.DrugPermissions.storagePermissions
import permissions.dispatcher.PermissionUtils

class PermissionRequestLambda(private val activity: PatientMedicalEditActivity): (CommonString) -> Unit {
    override fun invoke(p1: CommonString) {
        when (p1.id) {
            0 -> {
                activity.requestPermissionsByType(1)
                if(PermissionUtils.hasSelfPermissions(activity, *cameraStoragePermissions)) {
                    activity.openCamera()
                } else {
                    // Request code 23 marks the camera request and 22 the gallery request, so the
                    // permission result callback can tell them apart.
                    ActivityCompat.requestPermissions(activity, cameraStoragePermissions, 23)
                }
            }
            1 -> {
                activity.requestPermissionsByType(2)
                if(PermissionUtils.hasSelfPermissions(activity, *storagePermissions)) {
                    activity.openGallery()
                } else {
                    ActivityCompat.requestPermissions(activity, storagePermissions, 22)
                }
            }
        }
    }
}
