/*
 * Attaches the remote video to a surface only if the uid it was created for is still the
 * activity's current remote user.
 */
package app.call2

import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

/**
 * 任务：设置远端视频显示。
 * @param generation 待显示的远端用户 uid。
 */
internal class SurfaceSetupRunnable(
	private val generation: Int,
	private val activity: VideoCallNewActivity
) : Runnable {
	override fun run() {
		val uid = activity.remoteUid
		// uid 与当前远端用户一致时才继续
		if (generation == uid) {
			// remoteOnTop picks the layout: the opposite layout when true, otherwise the local
			// one.
			if (activity.remoteOnTop) {
				// 远端画面显示在对方画面布局中
				activity.setupRemoteVideo(
					activity.rtcEngine,
					uid,
					activity.baseContext,
					activity.binding.oppositeSurfaceLayout
				)
			} else {
				// 远端画面显示在本地画面布局中
				activity.setupRemoteVideo(
					activity.rtcEngine,
					uid,
					activity.baseContext,
					activity.binding.localSurfaceLayout
				)
			}
		}
	}
}
