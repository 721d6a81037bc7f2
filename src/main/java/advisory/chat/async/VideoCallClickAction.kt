/*
 * On click, sets panel type 4 first, then starts a video call or requests camera and audio
 * permissions.
 */
package advisory.chat.async

import android.widget.TextView
import com.calriria.doctor.ui.advisory.chat.ChatActivity

internal class VideoCallClickAction(
    private val activity: ChatActivity,
) : Function1<TextView?, Unit> {

    override fun invoke(view: TextView?) {
        activity.setPanelType(4)
        ChatPermissions.requestVideoPermissions(activity)
    }
}
