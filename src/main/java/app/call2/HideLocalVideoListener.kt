/*
 * A tap hangs up the call through the activity, passing false to hangUp.
 */
package app.call2

import android.widget.ImageButton
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class HideLocalVideoListener(private val activity: VideoCallNewActivity) : (ImageButton) -> Unit {
    override fun invoke(it: ImageButton) {
        activity.hangUp(false)
    }
}
