/*
 * Gives Kotlin and Java callers static entry points to the throttled-click extension. Every alias
 * ends in bindClick or throttleClick. Those skip a null view and otherwise pass the block or
 * listener unchanged to setThrottleClick.
 */
package app.chat

import android.view.View
import app.util.setThrottleClick

/**
 * The object form of the throttled click (app.util.setThrottleClick): binds a click that ignores
 * clicks repeated within 300 ms (or the given time) to a view. A null view is left alone.
 */
object ViewClickBinder {

    @JvmStatic
    fun <T : View> bindClick(view: T?, block: (T) -> Unit) {
        view?.setThrottleClick(block)
    }

    /**
     * This form takes a View.OnClickListener for Java callers that already hold one, and it keeps
     * the same null check.
     */
    @JvmStatic
    fun bindClick(view: View?, listener: View.OnClickListener) {
        view?.setThrottleClick(listener)
    }

    /**
     * This is the only form that takes a throttle time. The other forms leave the interval to
     * setThrottleClick's default.
     */
    @JvmStatic
    fun <T : View> throttleClick(view: T?, time: Long, block: (T) -> Unit) {
        view?.setThrottleClick(time, block)
    }

    /**
     * The names below are plain aliases that forward unchanged to bindClick, so any change to
     * bindClick reaches all of them.
     */
    @JvmStatic
    fun <T : View> bind(view: T?, block: (T) -> Unit) = bindClick(view, block)

    @JvmStatic
    fun bind(view: View?, listener: View.OnClickListener) = bindClick(view, listener)

    @JvmStatic
    fun <T : View> setOnClick(view: T?, block: (T) -> Unit) = bindClick(view, block)

    @JvmStatic
    fun setOnClick(view: View?, listener: View.OnClickListener) = bindClick(view, listener)

    @JvmStatic
    fun <T : View> onClick(view: T?, block: (T) -> Unit) = bindClick(view, block)

    @JvmStatic
    fun <T : View> onSingleClick(view: T?, block: (T) -> Unit) = bindClick(view, block)

    @JvmStatic
    fun <T : View> setSingleClick(view: T?, block: (T) -> Unit) = bindClick(view, block)

    @JvmStatic
    fun <T : View> setClickListener(view: T?, block: (T) -> Unit) = bindClick(view, block)

    @JvmStatic
    fun setClickListener(view: View?, listener: View.OnClickListener) = bindClick(view, listener)

    @JvmStatic
    fun <T : View> bindClickAction(view: T?, block: (T) -> Unit) = bindClick(view, block)
}
