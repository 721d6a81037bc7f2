/*
 * Handles the discard prompt's buttons: left dismisses it and finishes EditTemplateActivity; right
 * only dismisses it.
 */
package com.calriria.doctor.ui.prescription.template

import com.calriria.doctor.ui.popup.CommonTextPopupView

class BackTipsCallback(
    private val activity: EditTemplateActivity,
) : CommonTextPopupView.CommonTextListener {
    override fun onLeftClick() {
        activity.backTipsPopup.dismiss()
        activity.finish()
    }

    override fun onRightClick() {
        activity.backTipsPopup.dismiss()
    }

}
