/*
 * Applies a choice from the sex popup. It stores the code in the request and the name on the
 * label, and sets the label to the primary text color.
 */
package com.calriria.doctor.ui.prescription.suggest

import androidx.core.content.ContextCompat
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.SexSelectPopup

internal class PatientSexSelectListener(
    private val activity: PrescriptionSuggestActivity,
) : SexSelectPopup.SexSelectListener {
    override fun onSelected(sex: Int, sexName: String) {
        activity.prescriptionReq.sex = sex
        activity.binding.tvPatientSex.text = sexName
        activity.binding.tvPatientSex.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.textPrimary
            )
        )
    }
}
