package app.video.upload

import android.Manifest

/**
 * Permissions for recording an introduction video (camera, microphone, storage) and for picking
 * pictures (camera, storage). Callers check the first three of each.
 */
object PermissionConstants {
    @JvmField
    val videoPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @JvmField
    val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
