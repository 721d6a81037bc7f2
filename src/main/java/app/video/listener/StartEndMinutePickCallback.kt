/*
 * Formats a picked hour and minute as a zero-padded "HH:mm" string. It stores the result as the
 * activity data's start or end time, chosen by isStart, then re-renders.
 */
package app.video.listener

import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class StartEndMinutePickCallback(
    private val isStart: Boolean,
    private val activity: VideoReceptionPeriodDayModelActivity
) : (Int, Int) -> Unit {

    override fun invoke(begin: Int, end: Int) {
        // Each part is padded on its own, so begin 9 and end 5 give "09:05".
        val timeFrom = if (begin < 10) "0${begin}" else begin.toString()
        val finish = if (end < 10) "0${end}" else end.toString()
        if (isStart) {
            activity.data.startTime = "${timeFrom}:${finish}"
        } else {
            activity.data.endTime = "${timeFrom}:${finish}"
        }
        activity.renderSetting(activity.data)
    }
}
