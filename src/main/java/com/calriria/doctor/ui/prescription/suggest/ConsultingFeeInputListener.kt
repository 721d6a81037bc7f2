/*
 * Handles the result of a fee input popup: the entered fee updates the on-screen label, is stored
 * as a raw string on the prescription request, and then triggers a fee display refresh and a new
 * suggestion request.
 */
package com.calriria.doctor.ui.prescription.suggest

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.CenterInputPopupView
import app.util4.CommonUtils

internal class ConsultingFeeInputListener(
    private val activity: PrescriptionSuggestActivity,
) : CenterInputPopupView.InputCallback {
    override fun onConfirm(content: String) {
        (activity.findCachedViewById(R.id.tvPrescriptionFee) as TextView).text =
            if (content.toDouble() == 0.0) {
                "免费"
            } else {
                activity.getString(
                    2131886706,
                    CommonUtils.formatPrice(content.toDouble()),
                )
            }
        activity.prescriptionReq.consulting_gold = content
        activity.updateFeeDisplay(0)
        activity.requestSuggestion(false, false)
    }

    override fun onCancel() {
        activity.feeSelectPopup?.s()
    }
}
