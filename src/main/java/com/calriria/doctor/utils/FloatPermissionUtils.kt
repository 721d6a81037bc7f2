package com.calriria.doctor.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

/**
 * The permission to draw over other apps (the floating video-call window): whether it is held,
 * and the settings screens where the user grants it, the system's and some vendors' own.
 */
object FloatPermissionUtils {

    const val TAG = "FloatPermissionUtils"

    /** Whether the app may show windows over other apps (always before Android 6). */
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /** Starts a settings screen; false when no activity takes the intent. */
    @JvmStatic
    fun startSettingsIntent(intent: Intent, context: Context): Boolean = try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        Log.e(TAG, "settings screen not started: $e")
        false
    }

    /** The system screen for drawing over other apps, or the app's details screen before Android 6. */
    @JvmStatic
    fun openSettings(context: Context): Boolean {
        val uri = Uri.parse("package:" + context.packageName)
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        }
        return startSettingsIntent(intent, context)
    }

    /** MIUI's permission editor of this app. */
    @JvmStatic
    fun openMiuiSettings(context: Context): Boolean {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
        intent.putExtra("extra_pkgname", context.packageName)
        if (startSettingsIntent(intent, context)) return true
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
        return startSettingsIntent(intent, context)
    }

    /** Vivo's permission screen of this app. */
    @JvmStatic
    fun openVivoSettings(context: Context): Boolean {
        val intent = Intent()
        intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity")
        intent.action = "secure.intent.action.softPermissionDetail"
        intent.putExtra("packagename", context.packageName)
        return startSettingsIntent(intent, context)
    }
}
