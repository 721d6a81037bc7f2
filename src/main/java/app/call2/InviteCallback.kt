/*
 * Handles a call invitation's result: success is only logged, while an error is logged with its
 * code and closes the activity.
 */
package app.call2

import com.hyphenate.EMCallBack
import com.hyphenate.util.EMLog
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

/***
 * 邀请通话的回调，失败时结束通话
 */
internal class InviteCallback(private val activity: VideoCallNewActivity) : EMCallBack {
	override fun onSuccess() {
		EMLog.d("VideoCallNewActivity", "Invite call success")
	}

	override fun onError(code: Int, error: String) {
		EMLog.e("VideoCallNewActivity", "Invite call error $code, $error")
		// Same state 6 as DispatchRunnable's busy branch.
		activity.finishWithState(6)
	}

	override fun onProgress(progress: Int, status: String) {}
}
