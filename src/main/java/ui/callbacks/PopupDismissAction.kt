package ui.callbacks

import com.lxj.xpopup.core.CenterPopupView

/**
 * Single shared popup action whose only step is calling d() on the given popup.
 */
object PopupDismissAction : (CenterPopupView) -> Unit {
    override fun invoke(p1: CenterPopupView) {
        p1.d()
    }
}
