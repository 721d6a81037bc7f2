package listener

import android.view.View
import android.widget.Switch
import com.calriria.doctor.R
import com.calriria.doctor.ui.video.VideoSettingActivity

/**
 * The video consultation switch: turns it off (1) when on and on (2) when off, keeping the fee;
 * the switch flips once the server took it (VideoPriceObserver).
 */
class VideoSwitchClickListener(private val activity: VideoSettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val isOn = activity.findViewById<Switch>(R.id.videoSwitch).isChecked
        activity.viewModel.updateVideoSetting(if (isOn) 1 else 2, activity.consultPrice, true)
    }
}
