/*
 * Toggles between speaker and receiver output, swapping switchCameraIcon's image and flipping the
 * activity's speakerEnabled flag after every tap.
 */
package app.call2

import android.media.AudioManager
import android.widget.ImageView
import com.calriria.doctor.databinding.ActivityCallBinding
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class ToggleSpeakerListener(
    private val activity: VideoCallNewActivity,
    private val binding: ActivityCallBinding,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        if (activity.speakerEnabled) {
            binding.switchCameraIcon.setImageResource(2131231446)
            // Switch to the receiver.
            try {
                if (activity.audioManager.isSpeakerphoneOn) activity.audioManager.isSpeakerphoneOn = false
                activity.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.switchCameraIcon.setImageResource(2131231447)
            // Turning the speaker on is handed to the activity's setupSpeakerMode.
            VideoCallNewActivity.setupSpeakerMode(activity)
        }
        activity.speakerEnabled = !activity.speakerEnabled
    }
}
