/*
 * Toggles the outgoing microphone stream: a muted call is unmuted and an unmuted one is muted.
 * Each tap also swaps minimizeIcon's image and then flips the activity's muted flag.
 */
package app.call2

import android.widget.ImageView
import com.calriria.doctor.databinding.ActivityCallBinding
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class ToggleMicrophoneListener(
    private val activity: VideoCallNewActivity,
    private val binding: ActivityCallBinding,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        if (activity.muted) {
            binding.minimizeIcon.setImageResource(2131231444)
            activity.rtcEngine?.muteLocalAudioStream(false)
        } else {
            binding.minimizeIcon.setImageResource(2131231443)
            // If rtcEngine is null, only the icon and the flag change.
            activity.rtcEngine?.muteLocalAudioStream(true)
        }
        activity.muted = !activity.muted
    }
}
