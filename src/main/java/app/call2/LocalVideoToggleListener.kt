package app.call2

import android.widget.ImageView
import com.calriria.doctor.databinding.ActivityCallBinding
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

/** Turns this side's camera off or on again; the icon shows the off state as selected. */
class LocalVideoToggleListener(
    private val activity: VideoCallNewActivity,
    private val binding: ActivityCallBinding,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        if (activity.videoEnabled) {
            activity.rtcEngine?.disableVideo()
        } else {
            activity.rtcEngine?.enableVideo()
        }
        activity.videoEnabled = !activity.videoEnabled
        binding.backIcon.isSelected = !activity.videoEnabled
    }
}
