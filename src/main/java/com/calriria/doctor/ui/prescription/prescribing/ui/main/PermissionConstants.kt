package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.Manifest

/**
 * Camera and storage, for photographing a prescription.
 */
object PermissionConstants {
    @JvmField
    val PERMISSION_OPEN_CAMERA = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** Storage, for picking a prescription picture from the gallery. */
    @JvmField
    val PERMISSION_OPEN_GALLERY = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
