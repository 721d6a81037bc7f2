/*
 * Runs when an assist-drug row is tapped. It opens the level-input popup for that drug with an
 * AssistDrugUpdateClick that knows the row position and the drug.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.ui.prescription.suggest.popup.AssistDrugLevelInputPopup
import prescription.suggest.AssistDrugUpdateClick

internal class AssistDrugLevelPopupAction(
    private val activity: PrescriptionSuggestActivity,
) : (Int, AssistDrug) -> Unit {
    override fun invoke(position: Int, assistDrug: AssistDrug) {
        // Clears focus from whichever view holds it, if any, before the popup opens.
        activity.currentFocus?.clearFocus()
        AssistDrugLevelInputPopup.create(
            activity,
            assistDrug,
            AssistDrugUpdateClick(
                activity,
                position,
                assistDrug
            )
        )
            .show()
    }
}
