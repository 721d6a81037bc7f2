/*
 * TextView click callback that ignores the clicked view and calls the activity's static
 * showWorkTimePopup with false.
 */
package app.video.listener

import android.widget.TextView
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class ReceptionDayDisableClick(
    private val activity: VideoReceptionPeriodDayModelActivity
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        VideoReceptionPeriodDayModelActivity.showWorkTimePopup(activity, false)
    }
}
