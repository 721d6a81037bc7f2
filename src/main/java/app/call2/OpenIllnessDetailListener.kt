/*
 * When hasFloatWindowPermission reports true, a tap calls requestFloatWindowPermission and then
 * routes to the illnessDetail screen for the activity's consult id; otherwise it only shows the
 * permission dialog.
 */
package app.call2

import android.widget.LinearLayout
import app.util4.DoctorRouter
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class OpenIllnessDetailListener(
    private val activity: VideoCallNewActivity,
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        if (VideoCallNewActivity.hasFloatWindowPermission(activity)) {
            VideoCallNewActivity.requestFloatWindowPermission(activity)
            // The extras carry the consult id and set both EXTRA_IS_WAIT_CONFIRM and
            // showQuestionLayout to false.
            DoctorRouter.instance.navigate(
                activity,
                "illnessDetail",
                arrayOf(
                    Pair("EXTRA_CONSULT_ID", activity.consultId),
                    Pair("EXTRA_IS_WAIT_CONFIRM", false),
                    Pair("showQuestionLayout", false)
                ),
                false
            )
        } else {
            VideoCallNewActivity.showFloatWindowPermissionDialog(activity)
        }
    }
}
