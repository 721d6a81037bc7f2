/*
 * A shared action that only calls d() on the given popup.
 */
package app.permission

import com.lxj.xpopup.core.CenterPopupView

object DismissCenterPopup : (CenterPopupView) -> Unit {

    override fun invoke(centerPopupView: CenterPopupView) {
        centerPopupView.d()
    }
}
