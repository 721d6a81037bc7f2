/*
 * Callback for a day and hour pick that stores either the opening or the closing release time on
 * the activity's setting, then redraws the period views.
 */
package app.video.listener

import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity

class TimePickedAction(private val isStart:Boolean,private val activity:VideoReceptionPeriodTimeModelActivity) : (Int,Int) -> Unit {
    override fun invoke(day: Int, hour: Int) {
        // Hour 8 becomes "08:00"; minutes are always zero.
        val str = buildString {
            if (hour < 10) {
                append('0')
            }
            append(hour).append(":00")
        }
        if (isStart) {
            activity.setting.openDay = day
            activity.setting.openDayTime = str
        } else {
            activity.setting.closeDay = day
            activity.setting.closeDayTime = str
        }
        activity.updatePeriodViews(activity.setting)
    }
}
