/*
 * Writes a picked day and hour into the activity's data as the opening or closing point, chosen by
 * isStart, then re-renders that data.
 */
package app.video.listener

import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class StartEndHourPickCallback(
    private val isStart: Boolean,
    private val activity: VideoReceptionPeriodDayModelActivity
) : (Int, Int) -> Unit {

    override fun invoke(begin: Int, end: Int) {
        // end is the hour and minutes are fixed at 00, so 7 gives "07:00" and 14 gives "14:00".
        val hourString = if (end < 10) "0${end}:00" else "${end}:00"
        if (isStart) {
            activity.data.openDay = begin
            activity.data.openDayTime = hourString
        } else {
            activity.data.closeDay = begin
            activity.data.closeDayTime = hourString
        }
        activity.renderSetting(activity.data)
    }
}
