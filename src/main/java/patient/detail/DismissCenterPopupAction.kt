/*
 * Adapts a CenterPopupView callback that only calls d() on it.
 */
package patient.detail

import com.lxj.xpopup.core.CenterPopupView

internal object DismissCenterPopupAction : (CenterPopupView) -> Unit {
    override fun invoke(v: CenterPopupView) {
        v.d()
    }
}
