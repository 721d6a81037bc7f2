package app.call2

import android.widget.Toast
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

/**
 * The other side answered "busy" before the invite went out: tells the user, leaves the channel and
 * ends the call with state 6 (kind 0 is the only kind).
 */
class CallBusyRunnable(private val activity: VideoCallNewActivity, private val kind: Int) : Runnable {
    override fun run() {
        Toast.makeText(activity.applicationContext, activity.getString(R.string.tip_busy), Toast.LENGTH_SHORT).show()
        activity.exitChannel()
        activity.finishWithState(6)
    }
}
