package app.call2

import android.widget.TextView
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

internal class TextClickHandler(private val activity: VideoCallNewActivity) : (TextView) -> Unit {

	/**
	 * Invoked when a view is clicked.
	 *
	 * @param view The view that was clicked.
	 */
	override fun invoke(view: TextView) {
		// The prescription page opens only when overlay permission is held. Otherwise the
		// permission dialog is shown instead.
		if (VideoCallNewActivity.hasFloatWindowPermission(activity)) {
			// 如果有悬浮框权限
			VideoCallNewActivity.requestFloatWindowPermission(activity)
			// 跳转到处方页面
			VideoCallNewActivity.openPrescription(activity)
		} else {
			// 否则显示悬浮框权限提示
			VideoCallNewActivity.showFloatWindowPermissionDialog(activity)
		}
	}
}
