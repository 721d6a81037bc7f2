package androidx.appcompat.widget

import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

/**
 * Shared runnable; kind picks the task. Kind 4 is the call screen's time-limit check (message 7 of
 * its call handler): one warning a minute before the cap, then the call is hung up at the cap.
 * While the call goes on the check is queued again every second, so stopCount ends it.
 */
class CallTimeLimitCheck(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val activity = target as VideoCallNewActivity
                if (activity.isFinishing) return
                val seconds = activity.binding.callChronometer.costSeconds
                if (seconds >= activity.maxCallSeconds) {
                    activity.showToast("视频时间已达${activity.maxCallSeconds / 60}分钟，通话已自动挂断")
                    activity.hangUp(false)
                    return
                }
                if (seconds == activity.warningSeconds.toLong()) {
                    activity.showToast("视频通话将在1分钟后自动挂断")
                }
                activity.callHandler.sendEmptyMessageDelayed(7, 1000)
            }
        }
    }
}
