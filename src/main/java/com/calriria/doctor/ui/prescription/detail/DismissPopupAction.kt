/*
 * Stateless function object that calls d() on the popup it receives.
 */
package com.calriria.doctor.ui.prescription.detail

import com.lxj.xpopup.core.CenterPopupView

object DismissPopupAction : (CenterPopupView) -> Unit {
    override fun invoke(popup: CenterPopupView) {
        popup.d()
    }
}
