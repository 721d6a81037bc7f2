/*
 * Asks the view model to reload drugs for the prescription's hospital and drug type, with its
 * items, its material items and the activity's dispense count. takeIf sends an empty list as null.
 */
package prescription.suggest

import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class DrugRequestSender(
    private val activity: PrescriptionSuggestActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.getViewModel().loadDrugs(
            DrugReq(
                activity.prescriptionReq.hospital_id,
                activity.prescriptionReq.drug_type,
                activity.prescriptionReq.items.takeIf { it.isNotEmpty() },
                activity.prescriptionReq.material_items.takeIf { it.isNotEmpty() },
            ),
            activity.getDispenseNum(),
        )
    }
}
