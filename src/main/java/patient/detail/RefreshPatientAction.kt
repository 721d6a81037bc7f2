/*
 * Handles a TextView click by launching RequestPatientRecordCoroutine for the activity's patient
 * id with a loading indicator. Success goes to ShowRemindUploadToastAction and failure goes to
 * ErrorToastLambda.
 */
package patient.detail

import android.widget.TextView
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class RefreshPatientAction(
  private val activity: PatientDetailActivity
) : (TextView) -> Unit {
  override fun invoke(view: TextView) {
    activity.viewModel.run {
      val patientId = activity.patientId
      launchOnlySuccess(
        { RequestPatientRecordCoroutine(this@run, patientId) },
        ShowRemindUploadToastAction(this@run),
        { ErrorToastLambda(this@run)(this, it) },
        isShowLoading = true,
        isShowErrorToast = false
      )
    }
  }
}
