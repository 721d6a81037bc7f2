/*
 * When the layout is clicked, routes to the editProprietary screen with select type 1, the
 * prescription's hospital id and name, the selected oil items, the configured ointment hospital
 * count and the activity's edit mode as the share flag.
 */
package prescription.suggest

import androidx.constraintlayout.widget.ConstraintLayout
import app.util4.DoctorRouter
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class OpenProprietaryEditor(
    private val activity: PrescriptionSuggestActivity,
) : Function1<ConstraintLayout, Unit> {
    override fun invoke(layout: ConstraintLayout) {
        DoctorRouter.route(
            activity,
            "editProprietary",
            "EXTRA_SELECT_TYPE" to 1,
            "EXTRA_HOSPITAL_ID" to activity.prescriptionReq.hospital_id,
            "EXTRA_HOSPITAL_NAME" to activity.prescriptionReq.hospital_name,
            "EXTRA_SELECTED_HEALTH_LIST" to activity.prescriptionReq.oil_items,
            "EXTRA_SELECT_HEALTH_HOSPITAL_NUM" to activity.openConfig.preOiltmentHospitalNum,
            "EXTRA_IS_SHARE_PRESCRIPTION" to activity.isEditMode
        )
    }
}
