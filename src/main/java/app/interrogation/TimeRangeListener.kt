/*
 * Formats the four picked hour and minute values into a range string and passes it to the
 * activity's updateDisturbTime.
 */
package app.interrogation

import callback.LayoutChangeListener
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity

internal class TimeRangeListener(private val activity: InterrogationSettingActivity) : LayoutChangeListener {

    override fun onLayout(
        hStartTime: Int,
        mStartTime: Int,
        hEndTime: Int,
        mEndTime: Int
    ) {
        // Values below 10 get a leading zero, so 9, 5, 18 and 30 give 09:05~18:30.
        val time =
            "${if (hStartTime < 10) "0$hStartTime" else "$hStartTime"}:" +
                "${if (mStartTime < 10) "0$mStartTime" else "$mStartTime"}~" +
                "${if (hEndTime < 10) "0$hEndTime" else "$hEndTime"}:" +
                "${if (mEndTime < 10) "0$mEndTime" else "$mEndTime"}"
        activity.updateDisturbTime(time)
    }
}
