/*
 * Stateless handler that only calls d() on the popup it is given.
 */
package advisory.chat.async

import com.lxj.xpopup.core.CenterPopupView

object DismissCenterPopupLambdaB : (CenterPopupView) -> Unit {
  override fun invoke(popupView: CenterPopupView) {
    popupView.d()
  }
}
