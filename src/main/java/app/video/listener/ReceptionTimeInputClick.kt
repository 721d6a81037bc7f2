/*
 * TextView click callback that opens the time-model activity's fee selection through
 * showFeeSelectPopup.
 */
package app.video.listener

import android.widget.TextView
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity

class ReceptionTimeInputClick(
    private val activity: VideoReceptionPeriodTimeModelActivity
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        activity.showFeeSelectPopup()
    }
}
