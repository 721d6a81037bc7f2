/*
 * Handles the two buttons of the popup that getHospitalNoRequirementPopup returns. Both close it
 * first. The right button then shows hospital selection, or first loads the drug types when none
 * are cached.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.ui.popup.CommonTextPopupView

internal class AssistDrugConfirmListener(
    private val activity: PrescriptionSuggestActivity,
) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        PrescriptionSuggestActivity.getHospitalNoRequirementPopup(activity).dismiss()
    }

    override fun onRightClick() {
        PrescriptionSuggestActivity.getHospitalNoRequirementPopup(activity).dismiss()
        // A null or empty drugTypes list counts as not loaded yet, so it triggers loadDrugTypes
        // instead of showing an empty selection popup.
        val hasHospitals = activity.drugTypes?.isNotEmpty() == true
        if (hasHospitals) {
            activity.showHospitalSelectPopup()
        } else {
            activity.viewModel.loadDrugTypes(activity.isEditMode)
        }
    }
}
