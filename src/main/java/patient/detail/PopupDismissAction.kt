/*
 * A stateless singleton popup callback that only calls d() on the popup.
 */
package patient.detail

import com.lxj.xpopup.core.CenterPopupView

internal object PopupDismissAction : (CenterPopupView) -> Unit {
  override fun invoke(it: CenterPopupView) {
    it.d()
  }
}
