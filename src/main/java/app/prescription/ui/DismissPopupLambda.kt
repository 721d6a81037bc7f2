/*
 * Calls d() on the CenterPopupView passed in and does nothing else.
 */
package app.prescription.ui

import com.lxj.xpopup.core.CenterPopupView

class DismissPopupLambda : (CenterPopupView) -> Unit {

    override fun invoke(it: CenterPopupView) {
        it.d()
    }
}
