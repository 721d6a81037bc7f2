/*
 * Handles a click on a TextView by calling reset on each label member, then routing to
 * patientTagCancelMember with the label id, the label type and that member list.
 */
package app.patient.label

import android.widget.TextView
import app.util4.DoctorRouter
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity

class CancelMemberClickLambda(private val activity:PatientLabelEditActivity) : (TextView)->Unit {

  override fun invoke(it:TextView) {
    for (member in activity.members) {
      member.reset()
    }
    DoctorRouter.navigate(activity,"patientTagCancelMember", "PATIENT_LABEL_ID" to activity.mLabelId, "PATIENT_LABEL_TYPE" to activity.labelType, "SELECTED_PATIENT_LIST" to activity.members, finish = false)
  }

}
