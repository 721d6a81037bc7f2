/*
 * A tap hangs up the call through the activity, passing true to hangUp.
 */
package app.call2

import android.widget.ImageButton
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class ShowLocalVideoListener(private val activity: VideoCallNewActivity) : (ImageButton) -> Unit {
    override fun invoke(it: ImageButton) {
        activity.hangUp(true)
    }
}
