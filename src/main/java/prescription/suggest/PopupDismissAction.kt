/*
 * Stateless singleton that calls d() on whatever CenterPopupView it receives.
 */
package prescription.suggest

import com.lxj.xpopup.core.CenterPopupView

object PopupDismissAction : Function1<CenterPopupView, Unit> {
    override fun invoke(popup: CenterPopupView) {
        popup.d()
    }
}
