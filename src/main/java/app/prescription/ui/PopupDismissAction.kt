/*
 * A stateless singleton that dismisses whichever center popup it is given, so one instance can
 * serve every popup.
 */
package app.prescription.ui

import com.lxj.xpopup.core.CenterPopupView

object PopupDismissAction : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) {
        it.dismiss()
    }
}
