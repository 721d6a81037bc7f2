/*
 * Singleton (CenterPopupView) -> Unit callback that calls d on whatever popup it receives.
 */
package app.video.listener

import com.lxj.xpopup.core.CenterPopupView

object PopupDismissAction : (CenterPopupView) -> Unit {
    override fun invoke(expression: CenterPopupView) {
        expression.d()
    }
}
