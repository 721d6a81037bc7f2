package anim

import android.os.Build
import android.view.View
import android.view.animation.Animation
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Stands in for a view's own scroll on systems older than Honeycomb, which lack the view
 * properties: set as the view's animation, it keeps a weak reference to the view it moves.
 */
class ViewScrollAnimator(view: View) : Animation() {

    val viewRef = WeakReference(view)

    init {
        duration = 0
        fillAfter = true
        view.animation = this
    }

    companion object {
        /** Whether views need the proxy (before API 11). */
        @JvmField
        val needsProxy = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB

        /** The proxy of each view, dropped with the view. */
        @JvmField
        val proxies = WeakHashMap<View, ViewScrollAnimator>()
    }
}
