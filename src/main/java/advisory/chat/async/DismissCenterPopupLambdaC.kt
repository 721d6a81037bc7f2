/*
 * Stateless handler that calls d() on the received popup, nothing else.
 */
package advisory.chat.async

import com.lxj.xpopup.core.CenterPopupView

object DismissCenterPopupLambdaC : (CenterPopupView) -> Unit {
  override fun invoke(popupView: CenterPopupView) {
    popupView.d()
  }
}
