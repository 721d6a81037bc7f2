package permission

import android.content.pm.PackageManager

/**
 * Result check for runtime permission requests.
 */
object PermissionCheck {
    /** True when something was asked and every permission was granted. */
    fun verifyPermissions(vararg grantResults: Int): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
