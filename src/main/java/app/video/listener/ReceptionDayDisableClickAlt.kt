/*
 * TextView click callback that ignores the clicked view and calls the activity's static
 * showReleaseDatePopup with false.
 */
package app.video.listener

import android.widget.TextView
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class ReceptionDayDisableClickAlt(
    private val activity: VideoReceptionPeriodDayModelActivity
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        VideoReceptionPeriodDayModelActivity.showReleaseDatePopup(activity, false)
    }
}
