/*
 * Stores the given value as the activity's remote uid and, in a single voice call, sets the
 * switch-camera icon.
 */
package app.call2

import com.hyphenate.easecallkit.base.EaseCallType
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import app.call.CallManager

/**
 * 任务：记录远端用户 uid，语音通话下更新图标。
 * @param status 远端用户 uid。
 */
internal class UpdateStatusRunnable(private val activity: VideoCallNewActivity, private val status: Int) : Runnable {
	override fun run() {
		activity.remoteUid = status
		// Call type comes from the CallManager singleton, not the activity.
		if (CallManager.getInstance().callType == EaseCallType.SINGLE_VOICE_CALL) {
			activity.binding.switchCameraIcon.setImageResource(R.drawable.ic_switch_camera)
		}
	}
}
