/*
 * Flips registerSetting.loop between 1 and 2 in place, then re-renders the day-model screen from
 * that same object.
 */
package app.video.listener

import android.widget.Button
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class ReceptionDayToggleClick(
    private val activity: VideoReceptionPeriodDayModelActivity
) : (Button) -> Unit {
    override fun invoke(b: Button) {
        val mode = activity.registerSetting
        // Any value other than 1, such as 0 or 2, becomes 1.
        mode.loop = if (mode.loop == 1) 2 else 1
        run { activity.renderSetting(activity.registerSetting) }
    }
}
