/*
 * Three @JvmField arrays of permission names: the camera alone, the two storage permissions, and
 * all three together. The combined array repeats the other two in order rather than joining them.
 */
package app.prescription

import android.Manifest

/**
 * Permissions for photographing or picking prescription pictures.
 */
object DrugPermissions {
    @JvmField
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmField
    val cameraStoragePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
