/*
 * A shared action that only calls d() on the popup it receives.
 */
package app.consult

import com.lxj.xpopup.core.CenterPopupView

object DismissPopupAction : (CenterPopupView) -> Unit {

    override fun invoke(it: CenterPopupView) {
        it.d()
    }
}
