/*
 * Drives the hide animation of the custom keyboard: its start sets owner.isAnimating and arms
 * hideRunnable to run after 100 ms, and its end cancels that runnable and dismisses.
 */
package app.mirito

import android.view.animation.Animation

class HideAnimationListener(
    private val owner: SafeKeyboardUtil,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        val keyboardUtil = owner
        keyboardUtil.isAnimating = true
        keyboardUtil.handler.removeCallbacks(keyboardUtil.hideRunnable)
        keyboardUtil.handler.postDelayed(keyboardUtil.hideRunnable, 100)
    }

    override fun onAnimationEnd(animation: Animation) {
        val keyboardUtil = owner
        keyboardUtil.handler.removeCallbacks(keyboardUtil.hideRunnable)
        // Dismiss is skipped if isAnimating was cleared before the animation ended.
        if (keyboardUtil.isAnimating) {
            keyboardUtil.dismiss()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
