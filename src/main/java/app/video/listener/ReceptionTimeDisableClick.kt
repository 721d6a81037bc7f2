/*
 * TextView click callback that calls showReleaseDatePopup(false) on the time-model activity and
 * ignores the clicked view.
 */
package app.video.listener

import android.widget.TextView
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity

class ReceptionTimeDisableClick(
    private val activity: VideoReceptionPeriodTimeModelActivity
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        activity.showReleaseDatePopup(false)
    }
}
