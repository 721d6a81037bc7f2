/*
 * Stores the remote uid and, in a single video call, sets up remote and local video once.
 */
package app.call2

import com.hyphenate.easecallkit.base.EaseCallType
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

/**
 * 任务：记录远端用户 uid，并在视频通话中设置画面。
 * @param status 远端用户 uid。
 */
internal class VideoCallStartRunnable(private val activity: VideoCallNewActivity, private val status: Int) : Runnable {
	override fun run() {
		activity.remoteUid = status;
		if (activity.callType == EaseCallType.SINGLE_VIDEO_CALL) {
			// 仅在首次时设置远端与本地视频画面
			if (activity.callNotified) {
				// Clearing the flag first makes it a one-shot gate: later runs only update
				// remoteUid until something sets it true again.
				activity.callNotified = false
				activity.setupRemoteVideo(
					activity.rtcEngine,
					status,
					activity.baseContext,
					activity.binding.oppositeSurfaceLayout
				)
				activity.setupLocalVideo(
					activity.rtcEngine,
					activity.baseContext,
					activity.binding.localSurfaceLayout
				)
			}
		}
	}
}
