/*
 * Handles the grain-dose tips popup. Both buttons close it, and the right button also opens the
 * drug-editing screen.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.ui.popup.CommonTextPopupView

internal class GrainDoseTipsListener(
    private val activity: PrescriptionSuggestActivity,
) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        activity.grainDoseTipsPopup.dismiss()
    }

    override fun onRightClick() {
        activity.grainDoseTipsPopup.dismiss()
        PrescriptionSuggestActivity.openEditDrug(activity)
    }
}
