/*
 * Tracks the show animation: isVisibleRequested stays true while it runs, and layoutRunnable is
 * posted 200 ms after it starts.
 */
package app.mirito

import android.view.animation.Animation

class ShowAnimationListener(
    private val owner: SafeKeyboardUtil,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        val keyboardUtil = owner
        keyboardUtil.isVisibleRequested = true
        // Removing first keeps only one pending layoutRunnable if the animation starts again.
        keyboardUtil.handler.removeCallbacks(keyboardUtil.layoutRunnable)
        keyboardUtil.handler.postDelayed(keyboardUtil.layoutRunnable, 200)
    }

    override fun onAnimationEnd(animation: Animation) {
        val keyboardUtil = owner
        keyboardUtil.isVisibleRequested = false
        keyboardUtil.keyContainer.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
