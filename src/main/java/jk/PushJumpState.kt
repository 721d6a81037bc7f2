package jk

import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.ui.web.CommonWebActivity
import com.elrivia.code.utils.newIntentWithArg
import app.util4.DoctorRouter

/**
 * The target of a tapped push notification (Mi / Vivo) while the app runs: min_type 1 is an app
 * route (DoctorRouter), 2 a web page. jump() opens it from the screen in front.
 */
object PushJumpState {
    var linkUrl: String? = ""
    var minType: Int = 0

    fun jump() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val link = linkUrl ?: ""
        if (link.isEmpty()) return
        when (minType) {
            1 -> DoctorRouter.navigate(activity, link)
            2 -> activity.startActivity(
                newIntentWithArg("EXTRA_WEB_URL" to link).setClass(activity, CommonWebActivity::class.java)
            )
        }
        linkUrl = ""
        minType = 0
    }
}
