/*
 * Handles a TextView click by routing to "editPatientMedical". It passes the activity's patient
 * id, plus the real name, sex and age from its patientInfo, as extras.
 */
package patient.detail

import android.widget.TextView
import app.util4.DoctorRouter
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class EditPatientNavigator(
  private val activity: PatientDetailActivity
) : (TextView) -> Unit {
  override fun invoke(view: TextView) {
    DoctorRouter.navigate(
      activity, "editPatientMedical",
      arrayOf(
        "EXTRA_PATIENT_ID" to activity.patientId,
        "EXTRA_OPEN_NAME" to activity.patientInfo.real_name,
        "EXTRA_OPEN_SEX" to activity.patientInfo.sex,
        "EXTRA_OPEN_AGE" to activity.patientInfo.age
      ),
      false
    )
  }
}
