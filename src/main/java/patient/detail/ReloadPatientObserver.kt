/*
 * Ignores the observed value. On every change it reloads the consult medical list for the
 * activity's patient id, passing success to ConsultMedicalListSetter and failure to
 * loadFailureToastHandler.
 */
package patient.detail

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class ReloadPatientObserver(
  private val activity: PatientDetailActivity
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    activity.viewModel
      .run {
        val patientId = activity.patientId
        launchOnlySuccess(
          { loadConsultMedicalList(patientId) },
          ConsultMedicalListSetter(this@run),
          { loadFailureToastHandler(it) },
          isShowLoading = true,
          isShowErrorToast = false
        )
      }
  }
}
