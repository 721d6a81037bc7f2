package face

import android.Manifest
import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.my.face.FaceAuthActivity
import permission.PermissionUtils

object FaceAuthPermissions {

    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * If the permissions are all granted, liveness starts at once. Otherwise the result comes
     * back with request code 13.
     */
    fun requestCameraPermission(activity: FaceAuthActivity) {
        if (PermissionUtils.hasPermissions(activity, *permissions)) {
            activity.startLivenessActivity()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 13)
        }
    }

}
