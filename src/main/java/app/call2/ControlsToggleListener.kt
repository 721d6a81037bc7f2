/*
 * When hasFloatWindowPermission reports true, a tap calls requestFloatWindowPermission and then
 * opens the prescription screen; otherwise it only shows the permission dialog.
 */
package app.call2

import android.widget.LinearLayout
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class ControlsToggleListener(private val activity: VideoCallNewActivity) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        if (VideoCallNewActivity.hasFloatWindowPermission(activity)) {
            VideoCallNewActivity.requestFloatWindowPermission(activity)
            VideoCallNewActivity.openPrescription(activity)
        } else {
            VideoCallNewActivity.showFloatWindowPermissionDialog(activity)
        }

    }

}
