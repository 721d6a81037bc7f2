/*
 * Checks camera and storage permissions before face liveness detection. It starts detection
 * directly when all three are already granted and otherwise asks the system for them.
 */
package app.prescription.share2

import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

internal val STORAGE_PERMISSIONS = arrayOf(
    "android.permission.CAMERA",
    "android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE"
)

internal fun SharePrescriptionListActivity.requestCameraAndStoragePermissions() {
    if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) {
        openFaceLiveness()
    } else {
        // The result arrives in the activity's permission-result callback with request code 41.
        ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 41)
    }
}
