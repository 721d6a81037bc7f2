/*
 * Stateless singleton function that, given a center popup, calls its d() and does nothing else.
 */
package app.auth.observers

import com.lxj.xpopup.core.CenterPopupView

object ClosePopupAction : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) {
        it.d()
    }
}
