/*
 * Listener for the grain-dose tips popup: both buttons call d() on it, and only the right one then
 * calls onGrainDoseConfirmed.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.ui.popup.CommonTextPopupView

fun PrescriptionSuggestFragment.grainDoseTipsCallback() = object : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        grainDoseTipsPopup.value.d()
    }

    override fun onRightClick() {
        grainDoseTipsPopup.value.d()
        onGrainDoseConfirmed()
    }
}
