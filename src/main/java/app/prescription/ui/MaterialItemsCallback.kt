/*
 * Takes the chosen material list, swaps it into the draft prescription, redraws the material list
 * and then resubmits.
 */
package app.prescription.ui

import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 物料列表选择回调
 */
class MaterialItemsCallback(private val fragment: PrescriptionSuggestFragment) : (List<AssistDrug>) -> Unit {
    override fun invoke(drugs: List<AssistDrug>) {
        // Clearing before addAll makes the selection a full replacement, so an empty list empties
        // the draft's materials.
        fragment.draftPrescription.material_items.clear()
        fragment.draftPrescription.material_items.addAll(drugs)
        fragment.refreshMaterialList()
        fragment.submitPrescription(true, false)
    }
}
