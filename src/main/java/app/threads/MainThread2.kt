/*
 * Exposes the main looper's thread as a static field for Java callers.
 */
package app.threads

import android.os.Looper
import kotlin.jvm.JvmField

object MainThread2 {
    @JvmField
    val mainThread: Thread = Looper.getMainLooper().thread
}
