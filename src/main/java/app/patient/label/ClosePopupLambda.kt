/*
 * Stateless shared handler that dismisses whichever center popup it is given.
 */
package app.patient.label

import com.lxj.xpopup.core.CenterPopupView

internal object ClosePopupLambda : (CenterPopupView)->Unit {

  override fun invoke(it:CenterPopupView) {
        it.dismiss()
      }

}
