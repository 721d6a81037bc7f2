/*
 * Flips setting.loop between 1 and 2 in place on the time-model activity, then redraws the period
 * views from that same object. Any value other than 1 becomes 1.
 */
package app.video.listener

import android.widget.Button
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity

class ReceptionTimeToggleClick(
    private val activity: VideoReceptionPeriodTimeModelActivity
) : (Button) -> Unit {
    override fun invoke(b: Button) {
        val setting = activity.setting
        setting.loop = if (setting.loop == 1) 2 else 1
        activity.updatePeriodViews(setting)
    }
}
