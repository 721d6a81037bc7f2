/*
 * Button action that flips the setting's timeShow between 1 and 0 and re-renders the screen; any
 * value other than 1 becomes 1.
 */
package app.video.listener

import android.widget.Button
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class ToggleRegisterStatusAction(private val activity: VideoReceptionPeriodDayModelActivity) : (Button) -> Unit {
    override fun invoke(p1: Button) {
        activity.registerSetting.timeShow = if(activity.registerSetting.timeShow==1) 0 else 1
        activity.renderSetting(activity.registerSetting)
    }
}
