package prescription.takepicture

import android.Manifest

/**
 * Permissions for the two picture sources: the camera, and the gallery.
 */
object PicturePermissions {
    @JvmField
    val CAMERA = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmField
    val GALLERY = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
