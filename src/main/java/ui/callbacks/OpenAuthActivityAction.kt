/*
 * Popup action that first calls d() on the popup, then starts AuthActivity from the detail
 * activity, passing its authInfo as the EXTRA_AUTH_RSP extra.
 */
package ui.callbacks

import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.auth.auth.AuthActivity
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity

class OpenAuthActivityAction(private val activity: AuthDetailActivity) : (CenterPopupView) -> Unit {
    override fun invoke(p1: CenterPopupView) {
        p1.d()
        // authInfo is read when the action runs, so the value current at that moment is sent.
        val intent = newIntentWithArg("EXTRA_AUTH_RSP" to activity.authInfo)
        intent.setClass(activity, AuthActivity::class.java)
        activity.startActivity(intent)
    }
}
