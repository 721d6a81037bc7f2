/*
 * Runnable whose action code picks the work: 0 tells a video listener that a session was disabled,
 * and any other code reloads the cached doctor from disk into AppSession and posts the caller's
 * block with it.
 */
package tasks

import app.config.AppSession
import app.config.DoctorBlockRunner
import app.startup.AppExecutors
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.Doctor
import playback.VideoSessionIds
import video.VideoSession

class PendingAction(val target: Any, val payload: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val dispatcher = target as PopupManager.VideoListenerState
                val session = payload as VideoSession
                // Waits until no other thread holds the session's lock
                synchronized(session) {}
                val listener = dispatcher.listener
                val sessionId = VideoSessionIds.CURRENT
                listener.onVideoDisabled(session)
            }
            else -> {
                // The cast throws ClassCastException if target is not an AppSession.
                target as AppSession
                val block = payload as (Doctor?) -> Unit
                val cached = CacheDiskStaticUtils.getSerializable("KEY_CACHE_DOCTOR")
                // A null cache result becomes a null doctor, and the block then receives null as
                // well.
                AppSession.doctor = cached as Doctor?
                AppExecutors.post(DoctorBlockRunner(block, cached))
            }
        }
    }
}
