/*
 * Resolves the process's Application context and caches it in appContext, using a reflective call
 * to ActivityThread.currentApplication only when nothing has been stored yet. Every getter alias
 * routes through getCurrentApplication, so the first call from any of them fills the cache for all
 * the others. A lazily built device-protected storage context and an isUiContext extension for
 * classifying contexts sit alongside.
 */
package app.context

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.backup.BackupAgent
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.RequiresApi

object ContextHelper {

    /**
     * Assigning a context here before any getter runs skips the reflective lookup, and every
     * getter then returns that value as is; JvmName keeps distinct Java accessor names.
     */
    @SuppressLint("StaticFieldLeak")
    @get:JvmName("appContextOrNull")
    @set:JvmName("setAppContextOrNull")
    var appContext: Context? = null

    /** The application, as getCurrentApplication gives it. */
    val currentApplication: Context
        @JvmName("currentApplicationContext") get() = getCurrentApplication()

    @JvmStatic
    fun getAppContext(): Context = getCurrentApplication()

    @JvmStatic
    fun getApplication(): Context = getCurrentApplication()

    @JvmStatic
    fun getContext(): Context = getCurrentApplication()

    @JvmStatic
    fun requireContext(): Context = getCurrentApplication()

    @JvmStatic
    fun get(): Context = getCurrentApplication()

    /**
     * Built once from the cached application on first access; API 24 is required because
     * createDeviceProtectedStorageContext exists only from that level.
     */
    @delegate:RequiresApi(24)
    val deviceStorageContext: Context by lazy {
        getCurrentApplication().createDeviceProtectedStorageContext()
    }

    // Application contexts are never UI contexts; wrappers are resolved through their base context.
    fun Context.isUiContext(): Boolean {
        return when {
            this is Application -> false
            this is Activity || this is Service || this is BackupAgent -> true
            // A wrapper whose base context is itself is treated as a UI context, which stops the
            // recursion from looping forever.
            this is ContextWrapper -> if (baseContext == this) true else baseContext.isUiContext()
            else -> applicationContext == null
        }
    }

    @JvmStatic
    fun getCurrentApplication() : Context {
        // Reflection runs only while the cache is empty; later calls return the stored context
        // directly.
        if(appContext == null ){
            appContext = Class.forName("android.app.ActivityThread")
                .run {
                    // The method is static, so it is invoked with a null receiver; a null or
                    // non-Context result makes the cast throw.
                    getDeclaredMethod("currentApplication").invoke(null) as Context
                }
        }
        return appContext!!
    }
}
