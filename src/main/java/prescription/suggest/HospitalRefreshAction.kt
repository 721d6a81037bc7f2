/*
 * Click action that loads assist drug types for the request's hospital_id when the activity's
 * patient list is null or empty, and otherwise shows the patient select popup with that existing
 * list.
 */
package prescription.suggest

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class HospitalRefreshAction(private val activity: PrescriptionSuggestActivity) :
    (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        if (activity.patientList.isNullOrEmpty()) {
            activity.viewModel.loadAssistDrugTypes(activity.prescriptionReq.hospital_id)
        } else {
            activity.showPatientSelectPopup(activity.patientList)
        }
    }

}
