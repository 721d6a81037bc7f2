package androidx.camera.core.impl

import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

/**
 * Shared runnable; kind picks the task. Kind 1: the other side left the channel, so the call
 * screen stops counting, reports the call as ended and leaves.
 */
class PeerLeftTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val activity = target as VideoCallNewActivity
                activity.showToast("对方已挂断")
                activity.stopCount()
                activity.finishWithState(2)
                activity.exitChannel()
            }
        }
    }
}
