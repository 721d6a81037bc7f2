/*
 * Function object that calls VideoChatActivity.complete for its activity.
 */
package videochat

import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity

class CompleteAction(private val activity: VideoChatActivity) : () -> Unit {
    override fun invoke() {
        VideoChatActivity.complete(activity)
    }
}
