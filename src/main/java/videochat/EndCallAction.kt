/*
 * Sets the activity's call state to 4, then requests camera permissions.
 */
package videochat

import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity

class EndCallAction(private val activity: VideoChatActivity) : () -> Unit {
    override fun invoke() {
        activity.setCallState(4)
        activity.requestCameraPermissions()
    }
}
