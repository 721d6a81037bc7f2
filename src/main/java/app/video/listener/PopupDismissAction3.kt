/*
 * Singleton function object that forwards the received CenterPopupView to its d method.
 */
package app.video.listener

import com.lxj.xpopup.core.CenterPopupView

object PopupDismissAction3 : (CenterPopupView) -> Unit {
    override fun invoke(expression: CenterPopupView) {
        expression.d()
    }
}
