/*
 * TextView click callback that ignores the clicked view and calls the activity's static
 * showWorkTimePopup with true.
 */
package app.video.listener

import android.widget.TextView
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class ReceptionDayEnableClick(
    private val activity: VideoReceptionPeriodDayModelActivity
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        VideoReceptionPeriodDayModelActivity.showWorkTimePopup(activity, true)
    }
}
