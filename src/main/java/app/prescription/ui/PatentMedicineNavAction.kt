/*
 * A click handler that opens the patent-medicine selection screen, scoped to the prescription's
 * current hospital.
 */
package app.prescription.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import app.util4.DoctorRouter

internal class PatentMedicineNavAction(val fragment: PrescriptionSuggestFragment) : (ConstraintLayout) -> Unit {
    override fun invoke(t: ConstraintLayout) {
        fragment.run {
            // The screen receives select type 2, the hospital id and name, the already chosen
            // pm_items and the configured hospital count. The clicked layout itself is unused.
            DoctorRouter.route(
                requireActivity(), "patentMedicine", arrayOf(
                    "EXTRA_SELECT_TYPE" to 2,
                    "EXTRA_HOSPITAL_ID" to prescriptionReq.hospital_id,
                    "EXTRA_HOSPITAL_NAME" to prescriptionReq.hospital_name,
                    "EXTRA_SELECTED_MEDICINE_LIST" to prescriptionReq.pm_items,
                    "EXTRA_SELECT_MEDICINE_HOSPITAL_NUM" to mOpenConfig.prePatentMedicineHospitalNum,
                )
            )
        }
    }
}
