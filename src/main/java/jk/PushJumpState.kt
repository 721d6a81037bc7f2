package jk

import app.util4.AppGlobals
import app.util4.DoctorRouter
import com.calriria.doctor.ui.web.CommonWebActivity

/**
 * The link of a tapped push message while the app runs: type 1 is an in-app route, type 2 a web
 * page. jump() opens it from the current activity; with no activity the link is dropped.
 */
object PushJumpState {

    @JvmField
    var linkUrl: String? = null

    @JvmField
    var minType: Int = 0

    @JvmStatic
    fun jump() {
        val url = linkUrl
        val activity = AppGlobals.currentActivity
        linkUrl = null
        if (url.isNullOrEmpty() || activity == null) return
        if (minType == 2) {
            CommonWebActivity.launch(activity, "", url)
        } else {
            DoctorRouter.navigate(activity, url, arrayOf(), false)
        }
    }
}
