/*
 * Confirms removal of a consult medical entry. It calls d() on the popup, then runs
 * loadMedicalRecord for the entry's id through the view model with a loading indicator, giving the
 * row position to SetPositionAction on success.
 */
package patient.detail

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.data.ConsultMedical
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class DeleteMedicalConfirm(
  private val activity: PatientDetailActivity,
  private val medical: ConsultMedical,
  private val position: Int
) : (CenterPopupView) -> Unit {
  override fun invoke(it: CenterPopupView) {
    it.d()
    activity.viewModel
      .run {
        // A null medical_id turns into an empty string, so the request still runs.
        val medicalId = medical.medical_id.orEmpty()
        launchOnlySuccess(
          { loadMedicalRecord(medicalId) },
          SetPositionAction(this@run, position),
          { requestFailureToastHandler(it) },
          isShowLoading = true,
          isShowErrorToast = false
        )
      }
  }
}
