/*
 * Stateless singleton callback that calls d on the CenterPopupView passed to it.
 */
package app.video.listener

import com.lxj.xpopup.core.CenterPopupView

object PopupDismissAction2 : (CenterPopupView) -> Unit {
    override fun invoke(expression: CenterPopupView) {
        expression.d()
    }
}
