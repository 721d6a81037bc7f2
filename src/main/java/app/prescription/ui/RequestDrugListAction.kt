/*
 * Asks the view model to load drugs for the prescription's hospital and drug type, along with the
 * prescription count from the fragment.
 */
package app.prescription.ui

import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class RequestDrugListAction(private val fragment: PrescriptionSuggestFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel().loadDrugs(
            DrugReq(
                hospital_id = fragment.prescriptionReq.hospital_id,
                drug_type = fragment.prescriptionReq.drug_type,
                items = fragment.prescriptionReq.items.takeIf { it.isNotEmpty() },
                material_items = fragment.prescriptionReq.material_items.takeIf { it.isNotEmpty() }
            ),
            fragment.getPrescriptionCount()
        )
    }
}
