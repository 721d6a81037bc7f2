package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime-permission checks: whether permissions are held, whether a request's results are all
 * granted, and whether the rationale should be shown before asking again.
 */
object PermissionUtils {

    /** Whether every one of [permissions] is granted to the app. */
    @JvmStatic
    fun hasSelfPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        hasSelfPermissions(context, *permissions)

    /** Whether every result of a permission request is PERMISSION_GRANTED (false for none). */
    @JvmStatic
    fun verifyPermissions(vararg grantResults: Int): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun isAllGranted(vararg grantResults: Int): Boolean = verifyPermissions(*grantResults)

    @JvmStatic
    fun allGranted(vararg grantResults: Int): Boolean = verifyPermissions(*grantResults)

    @JvmStatic
    fun isGranted(vararg grantResults: Int): Boolean = verifyPermissions(*grantResults)

    /** Whether the system asks to explain any of [permissions] before requesting it again. */
    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, vararg permissions: String): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    @JvmStatic
    fun shouldShowRequestPermissionRationale(fragment: Fragment, vararg permissions: String): Boolean =
        permissions.any { fragment.shouldShowRequestPermissionRationale(it) }

    @JvmStatic
    fun shouldShowRationale(activity: Activity, vararg permissions: String): Boolean =
        shouldShowRequestPermissionRationale(activity, *permissions)

    @JvmStatic
    fun shouldShowRationale(fragment: Fragment, vararg permissions: String): Boolean =
        shouldShowRequestPermissionRationale(fragment, *permissions)

    @JvmStatic
    fun hasPermissionRationale(activity: Activity, vararg permissions: String): Boolean =
        shouldShowRequestPermissionRationale(activity, *permissions)

    @JvmStatic
    fun hasPermissionRationale(fragment: Fragment, vararg permissions: String): Boolean =
        shouldShowRequestPermissionRationale(fragment, *permissions)
}

/** `context.hasPermissions(*permissions)`: whether every one is granted. */
fun Context.hasPermissions(vararg permissions: String): Boolean =
    PermissionUtils.hasSelfPermissions(this, *permissions)
