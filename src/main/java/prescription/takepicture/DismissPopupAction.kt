/*
 * Stateless callback that calls d() on whichever CenterPopupView it receives.
 */
package prescription.takepicture

import com.lxj.xpopup.core.CenterPopupView

internal object DismissPopupAction : Function1<CenterPopupView, Unit> {
    override fun invoke(it: CenterPopupView) {
        it.d()
    }
}
