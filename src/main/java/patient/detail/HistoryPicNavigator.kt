/*
 * Handles a TextView click by routing to the "historyPic" screen, passing only the activity's
 * patient id as an extra.
 */
package patient.detail

import android.widget.TextView
import app.util4.DoctorRouter
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class HistoryPicNavigator(
  private val activity: PatientDetailActivity
) : (TextView) -> Unit {
  override fun invoke(view: TextView) {
    DoctorRouter.navigate(
      activity, "historyPic",
      arrayOf("EXTRA_PATIENT_ID" to activity.patientId),
      false
    )
  }
}
