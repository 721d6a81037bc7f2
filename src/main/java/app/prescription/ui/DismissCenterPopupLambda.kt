/*
 * A function object that calls d() on whatever CenterPopupView it receives.
 */
package app.prescription.ui

import com.lxj.xpopup.core.CenterPopupView

class DismissCenterPopupLambda : (CenterPopupView) -> Unit {

    override fun invoke(it: CenterPopupView) {
        it.d()
    }
}
