/*
 * Listener for the after-consult tips popup: both buttons call d() on it; the right one submits
 * prescriptionReq, the left calls openAfterQuaveNia.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.ui.popup.CommonTextPopupView
import app.config.AppSession

fun PrescriptionSuggestFragment.afterConsultTipsCallback() = object : CommonTextPopupView.ActionListener {
    override fun onRightClick() {
        afterConsultTipsPopup.value.d()
        // Defaults are applied first so the submitted request carries them.
        applyOpenConfigDefaults()
        prescriptionReq.is_send_easemob_msg = if (isMachiningRequired) 1 else 0
        viewModel.submitPrescription(prescriptionReq, prescribeMode, effectMode, AppSession.isFaceCheckOpen, canShowConsult())
    }

    override fun onLeftClick() {
        afterConsultTipsPopup.value.d()
        openAfterQuaveNia()
    }
}
