package app.goods.share

import android.Manifest

/**
 * Permissions for saving a goods poster to the gallery and for sharing it.
 */
object PermissionConstants {
    @JvmField
    val SAVE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmField
    val SHARE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
