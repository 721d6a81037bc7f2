package app.call2

import android.widget.ImageView
import com.calriria.doctor.ui.advisory.call.CallSessionManager
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

internal class ImageClickHandler(private val activity: VideoCallNewActivity) : (ImageView) -> Unit {

	/**
	 * Invoked when a view is clicked.
	 *
	 * @param view The view that was clicked.
	 */
	override fun invoke(view: ImageView) {
		// With overlay permission, the call is flagged minimized before the task goes to the back.
		// Without it, only the dialog is shown.
		if (VideoCallNewActivity.hasFloatWindowPermission(activity)) {
			// 如果有悬浮框权限，则最小化
			VideoCallNewActivity.requestFloatWindowPermission(activity)
			CallSessionManager.getInstance().isMinimized = true
			activity.moveTaskToBack(true)
		} else {
			// 否则显示悬浮框权限提示
			VideoCallNewActivity.showFloatWindowPermissionDialog(activity)
		}
	}
}
