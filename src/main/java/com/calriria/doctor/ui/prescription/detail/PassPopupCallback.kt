/*
 * Handles the pass popup's two buttons. Both call d() on activity.passPopup, and the right button
 * then submits the signed prescription for activity.preId.
 */
package com.calriria.doctor.ui.prescription.detail

import com.calriria.doctor.ui.popup.CommonTextPopupView

class PassPopupCallback(private val activity: PrescriptionDetailActivity) : CommonTextPopupView.ActionListener{
    override fun onLeftClick() {
        activity.passPopup.d()
    }

    /**
     * 审方通过
     */
    override fun onRightClick() {
        activity.passPopup.d()
        activity.viewModel.run {
            submitSignedPrescription(activity.preId, false, null, "", "", null, false)
        }
    }
}
