/*
 * On a click, opens the "editProprietary" route with selection type 1, the prescription's
 * hospital, its current oil items, the hospital count from mOpenConfig and effectMode as the share
 * flag. The clicked layout itself is not used.
 */
package app.prescription.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import app.util4.DoctorRouter

class ProprietaryEditLauncher(private val fragment: PrescriptionSuggestFragment) :
    (ConstraintLayout) -> Unit {

    override fun invoke(it: ConstraintLayout) {
        // All values are read at click time, so the opened screen receives the hospital and
        // selection as they stand at that moment.
        DoctorRouter.route(
            context = fragment.requireContext(),
            route = "editProprietary",
            params = arrayOf(
                "EXTRA_SELECT_TYPE" to 1,
                "EXTRA_HOSPITAL_ID" to fragment.prescriptionReq.hospital_id,
                "EXTRA_HOSPITAL_NAME" to fragment.prescriptionReq.hospital_name,
                "EXTRA_SELECTED_HEALTH_LIST" to fragment.prescriptionReq.oil_items,
                "EXTRA_SELECT_HEALTH_HOSPITAL_NUM" to fragment.mOpenConfig.preOiltmentHospitalNum,
                "EXTRA_IS_SHARE_PRESCRIPTION" to fragment.effectMode
            )
        )
    }
}
