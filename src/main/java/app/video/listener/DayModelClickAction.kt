/*
 * Click handler for a TextView that ignores the clicked view and opens the activity's fee
 * selection popup.
 */
package app.video.listener

import android.widget.TextView
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class DayModelClickAction(private val activity: VideoReceptionPeriodDayModelActivity) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        VideoReceptionPeriodDayModelActivity.showFeeSelectPopup(activity)
    }
}
