/*
 * Popup action that only calls d() on the popup passed in.
 */
package notice

import com.lxj.xpopup.core.CenterPopupView

object DismissPopupAction : (CenterPopupView) -> Unit {
    override fun invoke(popup: CenterPopupView) {
        popup.d()
    }
}
