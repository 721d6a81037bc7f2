package app.notice

import android.Manifest

/**
 * Permissions for adding a picture to a notice: taking one with the camera, or picking one.
 */
object PermissionGroups {
    @JvmField
    val CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmField
    val GALLERY_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmField
    val GROUP_CAMERA = CAMERA_PERMISSIONS
}
