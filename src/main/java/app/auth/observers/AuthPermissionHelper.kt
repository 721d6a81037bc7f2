/*
 * Checks permissions before the auth fragment opens the gallery or camera. When every permission
 * in the matching array is already granted, the picker opens at once. Otherwise the fragment
 * raises a runtime request and the picker does not open from this call.
 */
package app.auth.observers

import android.Manifest
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import permission.PermissionUtils

object AuthPermissionHelper {
    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The camera path also needs both storage permissions, so a user who granted only storage
     * still gets a prompt here.
     */
    val CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun requestStoragePermission(fragment: AuthSecondFragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), *STORAGE_PERMISSIONS)) {
            fragment.openGallery4()
        } else {
            // Request code 0 marks storage and code 1 marks camera, which lets the fragment's
            // permission-result callback tell the two requests apart.
            fragment.requestPermissions(
                STORAGE_PERMISSIONS,
                0
            )
        }
    }

    fun requestCameraPermission(fragment: AuthSecondFragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), *CAMERA_PERMISSIONS)) {
            fragment.openCamera4()
        } else {
            fragment.requestPermissions(CAMERA_PERMISSIONS, 1)
        }
    }
}
