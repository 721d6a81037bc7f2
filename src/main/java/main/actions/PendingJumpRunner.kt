/*
 * Navigates to a cached jump URL if one is set and an activity is current; only then is the cache
 * cleared.
 */
package main.actions

import app.util4.AppGlobals
import app.util4.DoctorRouter

object PendingJumpRunner: Runnable {
  override fun run() {

    val jumpUrl: String? = AppGlobals.cachedString
    if (jumpUrl.isNullOrEmpty()) {
      return
    }

    val ctx = AppGlobals.currentActivity ?: return
    AppGlobals.cachedString = null

    DoctorRouter.navigate(ctx, jumpUrl, arrayOf(), false)
  }
}
