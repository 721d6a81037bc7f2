package task

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread after the work already queued there, such as the layout pass
 * that follows a popup's dismissal.
 */
object DelayedTask {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
