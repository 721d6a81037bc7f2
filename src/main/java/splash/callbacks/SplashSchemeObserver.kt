/*
 * Observer that reacts to each Scheme by caching its link in AppGlobals. If the SDK is ready, it
 * closes the splash and routes to the cached link. Otherwise it calls handleLaunch.
 */
package splash.callbacks

import androidx.lifecycle.Observer
import app.util4.AppGlobals
import app.util4.DoctorRouter
import com.calriria.doctor.app.App
import com.calriria.doctor.data.Scheme
import com.calriria.doctor.ui.splash.SplashActivity

class SplashSchemeObserver(private val activity: SplashActivity) : Observer<Scheme> {
    override fun onChanged(scheme: Scheme) {
        AppGlobals.cachedString = scheme.scheme
        if (App.instance.sdkReady) {
            activity.finish()
            // The link is reread from AppGlobals, and an empty scheme routes nowhere.
            val link = AppGlobals.cachedString
            if (!link.isNullOrEmpty()) {
                val current = AppGlobals.currentActivity
                // With no current activity, the link stays cached.
                if (current != null) {
                    AppGlobals.cachedString = null
                    DoctorRouter.instance.navigate(current, link, arrayOf(), false)
                }
            }
        } else activity.handleLaunch()
    }
}
