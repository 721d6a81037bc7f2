/*
 * Shows and fills the bar, then replaces any running countdown with a new one for the time left.
 */
package chatlogic

import advisory.chat.async.GiveMsgCountdownTimer
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.config.CacheStamp
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.GiveMsg
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 患者剩余提问数与时间：显示提示条，有剩余时间时倒计时刷新它
 */
class GiveMsgObserver(private val activity: ChatActivity) : Observer<GiveMsg> {
    override fun onChanged(value: GiveMsg) {
        activity.findViewById<LinearLayout>(R.id.llGiveTime).setVisible(true)
        activity.bindGiveMsg(value)
        // Cancelling first means at most one timer runs when new data arrives.
        activity.giveMsgTimer?.cancel()
        // Seconds left are overTime minus the offset-adjusted clock: overTime 1000, clock 900 and
        // offset 40 give 60, so a 60000 ms timer starts; 0 or less starts no timer.
        val remaining = value.overTime - (System.currentTimeMillis() / 1000L + CacheStamp.timeOffset)
        if (remaining > 0) {
            val timer = GiveMsgCountdownTimer(activity, value, remaining * 1000)
            activity.giveMsgTimer = timer
            timer.start()
        }
    }
}
