/*
 * Stores the picked sex and shows its name in tvPatientSex, recolored to color_222.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.SexSelectPopup
import app.ui.imageupload.TextColorHelper

// 性别选择回调
fun PrescriptionSuggestFragment.sexSelectedListener() = object : SexSelectPopup.SexSelectListener {
    override fun onSelected(position: Int, sexName: String) {
        // The list position itself is stored as the code, so the popup's item order must match the
        // values the request expects.
        prescriptionReq.sex = position
        requireView().findViewById<TextView>(R.id.tvPatientSex).apply {
            this.text = sexName
            TextColorHelper.setTextColor(R.color.color_222, this)
        }
    }
}
