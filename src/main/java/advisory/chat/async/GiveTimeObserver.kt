/*
 * On each GiveMsg, shows the give-time layout and then either runs a countdown to overTime or
 * finishes the give time at once.
 */
package advisory.chat.async

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.config.CacheStamp
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.GiveMsg
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class GiveTimeObserver(private val activity: ChatActivity) : Observer<GiveMsg> {
    override fun onChanged(giveMsg: GiveMsg) {
        val llGiveTime = activity.findViewById<LinearLayout>(R.id.llGiveTime)
        llGiveTime.setVisible(true)
        // Remaining seconds equal overTime minus device seconds plus CacheStamp.timestamp, so
        // overTime 1000, now 900 and timestamp 40 leave 60 seconds, a 60000 ms timer.
        val remainingTime =
            giveMsg.overTime - (System.currentTimeMillis() / 1000L + CacheStamp.timestamp)
        if (remainingTime > 0) {
            // Cancels the previous timer so only one countdown runs.
            activity.countDownTimer?.cancel()
            val countDownTimer = GiveMsgCountdownTimer(activity, giveMsg, remainingTime * 1000)
            activity.countDownTimer = countDownTimer
            countDownTimer.start()
        } else {
            activity.onGiveTimeFinished(giveMsg)
        }
    }
}
