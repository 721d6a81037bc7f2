/*
 * Stateless handler that calls d() on whichever popup it receives.
 */
package advisory.chat.async

import com.lxj.xpopup.core.CenterPopupView

object DismissCenterPopupLambdaA : (CenterPopupView) -> Unit {
  override fun invoke(popupView: CenterPopupView) {
    popupView.d()
  }
}
