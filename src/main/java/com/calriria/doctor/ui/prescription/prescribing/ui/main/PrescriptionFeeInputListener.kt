/*
 * Takes the fee typed into the centre input popup, shows it on the fee label, stores the raw text
 * as consulting_gold and submits the prescription. Cancel calls s() on feeSelectPopup only when it
 * is not null.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.CenterInputPopupView
import app.util4.CommonUtils

internal class PrescriptionFeeInputListener(private val fragment: PrescriptionSuggestFragment) : CenterInputPopupView.InputCallback {
    override fun onConfirm(content: String) {
        // The content must parse as a Double or NumberFormatException is thrown. A zero value such
        // as "0" or "0.00" shows the free label instead of a formatted price.
        fragment.requireView().findViewById<TextView>(R.id.tvPrescriptionFee).text =
            if (content.toDouble() == 0.0) "免费" else fragment.getString(2131886706, CommonUtils.formatPrice(content.toDouble()))
        fragment.draftPrescription.consulting_gold = content
        fragment.updateFeeLabel(0)
        fragment.submitPrescription(false, false)
    }

    override fun onCancel() {
        fragment.feeSelectPopup?.s()
    }
}
