package advisory.chat.async

import com.lxj.xpopup.core.CenterPopupView

/**
 * Stateless handler that calls d() on the popup passed in.
 */
object DismissCenterPopupLambdaD : (CenterPopupView) -> Unit {
  override fun invoke(popupView: CenterPopupView) {
    popupView.d()
  }
}
