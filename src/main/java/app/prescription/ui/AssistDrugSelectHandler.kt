/*
 * Callback for an assist-drug choice that stores the AssistDrug captured at construction at the
 * given position in openConfig, then resubmits the prescription.
 */
package app.prescription.ui

import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 辅助用药选择回调
 */
class AssistDrugSelectHandler(
    private val fragment: PrescriptionSuggestFragment,
    private val position: Int,
    private val assistDrug: AssistDrug
) : (AssistDrug) -> Unit {
    override fun invoke(drug: AssistDrug) {
        fragment.openConfig.setData(position, assistDrug)
        // This runs after setData, so the submission sees the updated entry.
        fragment.submitPrescription(true, false)
    }
}
