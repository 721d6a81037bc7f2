package app.permission.camera

import android.Manifest

/**
 * Camera and storage, for taking a certificate picture.
 */
object CameraPermissions {
    @JvmField
    val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
