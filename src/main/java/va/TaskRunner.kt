package va

import android.os.Handler
import android.os.Looper

/**
 * Runs a task on the main thread after a delay in milliseconds.
 */
object TaskRunner {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun task(delayMillis: Int, runnable: Runnable) {
        handler.postDelayed(runnable, delayMillis.toLong())
    }
}
