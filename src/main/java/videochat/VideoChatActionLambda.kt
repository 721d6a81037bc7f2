/*
 * Maps a button type to a video chat action. Type 1 requests permission type 4 and then camera
 * access, 2 calls s on the refund popup view, and 3 finishes the consult. Other types do nothing.
 */
package videochat

import android.widget.TextView
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity

class VideoChatActionLambda(
    private val type: Int,
    private val activity: VideoChatActivity
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        when (type) {
            1 -> {
                activity.requestPermissionByType(4)
                activity.requestCameraPermissions()
            }
            2 -> activity.refundPopupView.s()
            3 -> activity.finishConsult()
        }
    }
}
