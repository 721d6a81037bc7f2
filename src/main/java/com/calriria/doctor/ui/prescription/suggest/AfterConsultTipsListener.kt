/*
 * Handles the two buttons of the after-consult tips popup. Both close it first. The left button
 * opens another screen through openAfterQuaveNia, and the right button fills in default settings
 * and then submits the prescription through the view model.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.ui.popup.CommonTextPopupView
import app.config.AppSession

internal class AfterConsultTipsListener(
    private val activity: PrescriptionSuggestActivity,
) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        activity.afterConsultTipsPopup.dismiss()
        PrescriptionSuggestActivity.openAfterQuaveNia(activity)
    }

    override fun onRightClick() {
        activity.afterConsultTipsPopup.dismiss()
        // Defaults are applied before the request is submitted, so the submitted request already
        // holds them.
        activity.applyOpenConfigDefaults()
        // The Boolean is stored as an integer flag: true becomes 1 and false becomes 0.
        activity.prescriptionReq.is_send_easemob_msg = if (activity.sendEasemobMsg) 1 else 0
        activity.viewModel.submitPrescription(
            activity.prescriptionReq,
            activity.drugTypePid,
            activity.isEditMode,
            AppSession.isFaceCheckOpen,
            activity.isOpenDrugEnabled()
        )
    }
}
