/*
 * Routes to the patentMedicine page with select type 2, the request's hospital id and name, its
 * current pm_items, and prePatentMedicineHospitalNum from mOpenConfig.
 */
package prescription.suggest

import androidx.constraintlayout.widget.ConstraintLayout
import app.util4.DoctorRouter
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class OpenPatentMedicineLambda(private val act: PrescriptionSuggestActivity) : Function1<ConstraintLayout, Unit> {
    override fun invoke(layout: ConstraintLayout) {
        // The extras are read at click time, so they reflect the request as it stands when the
        // layout is tapped. The layout itself is not used.
        DoctorRouter.route(act, "patentMedicine", arrayOf(
            "EXTRA_SELECT_TYPE" to 2,
            "EXTRA_HOSPITAL_ID" to act.prescriptionReq.hospital_id,
            "EXTRA_HOSPITAL_NAME" to act.prescriptionReq.hospital_name,
            "EXTRA_SELECTED_MEDICINE_LIST" to act.prescriptionReq.pm_items,
            "EXTRA_SELECT_MEDICINE_HOSPITAL_NUM" to act.mOpenConfig.prePatentMedicineHospitalNum
        ))
    }
}
