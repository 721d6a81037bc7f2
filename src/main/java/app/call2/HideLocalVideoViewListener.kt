/*
 * A tap on the image hangs up the call through the activity with false.
 */
package app.call2

import android.widget.ImageView
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class HideLocalVideoViewListener(private val activity: VideoCallNewActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        activity.hangUp(false)
    }
}
