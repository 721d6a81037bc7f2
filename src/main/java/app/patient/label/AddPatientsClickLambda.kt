/*
 * Handles a click on a ConstraintLayout by calling reset on each current label member, then
 * routing to the addTagPatientList screen.
 */
package app.patient.label

import androidx.constraintlayout.widget.ConstraintLayout
import app.util4.DoctorRouter
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity

class AddPatientsClickLambda(private val activity:PatientLabelEditActivity) :  (ConstraintLayout)->Unit {


  override fun invoke(it:ConstraintLayout){
    for (member in activity.members) {
      member.reset()
    }
    // This runs after the loop, so the list handed over as SELECTED_PATIENT_LIST has had reset
    // called on every entry.
    DoctorRouter.navigate(activity,"addTagPatientList",
					"PATIENT_LABEL_ID" to activity.mLabelId, "PATIENT_LABEL_TYPE" to activity.labelType,
          "SELECTED_PATIENT_LIST" to activity.members, finish = false)
    }




}
