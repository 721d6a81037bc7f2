/*
 * Each tap swaps which layout shows the local video and which shows the remote video, with
 * remoteOnTop recording the current arrangement. The flag is flipped first and then both views are
 * rebound. When it becomes true, the remote view goes to oppositeSurfaceLayout and the local view
 * to localSurfaceLayout. When it becomes false, the two are placed the other way round.
 */
package app.call2

import android.widget.RelativeLayout
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class SwapVideoSurfacesListener(
    private val activity: VideoCallNewActivity,
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        if (activity.remoteOnTop) {
            activity.remoteOnTop = !activity.remoteOnTop
            activity.setupLocalVideo(activity.rtcEngine, activity.baseContext, activity.binding.oppositeSurfaceLayout)
            activity.setupRemoteVideo(
                activity.rtcEngine,
                activity.remoteUid,
                activity.baseContext,
                activity.binding.localSurfaceLayout
            )
        } else {
            activity.remoteOnTop = !activity.remoteOnTop
            activity.setupRemoteVideo(
                activity.rtcEngine,
                activity.remoteUid,
                activity.baseContext,
                activity.binding.oppositeSurfaceLayout
            )

            activity.setupLocalVideo(activity.rtcEngine, activity.baseContext, activity.binding.localSurfaceLayout)
        }
    }
}
