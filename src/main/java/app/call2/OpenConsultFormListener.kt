/*
 * When hasFloatWindowPermission reports true, a tap calls requestFloatWindowPermission and then
 * opens the consultation form in CommonWebActivity under a fixed title; otherwise it only shows
 * the permission dialog.
 */
package app.call2

import android.widget.LinearLayout
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import com.calriria.doctor.ui.web.CommonWebActivity

class OpenConsultFormListener(private val activity: VideoCallNewActivity) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        if (VideoCallNewActivity.hasFloatWindowPermission(activity)) {
            VideoCallNewActivity.requestFloatWindowPermission(activity)
            // If patientVideoInfo or its extUrl is null, the URL extra falls back to an empty
            // string rather than null.
            val intent = newIntentWithArg(
                "EXTRA_WEB_TITLE" to "问诊单",
                "EXTRA_WEB_URL" to (activity.patientVideoInfo?.extUrl ?: "")
            )
            intent.setClass(activity, CommonWebActivity::class.java)
            activity.startActivity(intent)
        } else {
            VideoCallNewActivity.showFloatWindowPermissionDialog(activity)
        }
    }
}
