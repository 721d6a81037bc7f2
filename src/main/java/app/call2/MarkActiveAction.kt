/*
 * Records on the activity that the overlay permission was requested, then opens the system
 * settings screen where it can be granted.
 */
package app.call2

import com.calriria.doctor.utils.FloatPermissionUtils
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

internal class MarkActiveAction(private val activity: VideoCallNewActivity) : () -> Unit {
    override fun invoke() {
    // 标记已请求悬浮框权限
    activity.overlayPermissionRequested = true

    // 打开系统权限设置页面
    FloatPermissionUtils.openSettings(activity)
	}
}
