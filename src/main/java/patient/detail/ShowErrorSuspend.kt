/*
 * A suspend failure handler that shows the exception's message as a toast through the view model.
 */
package patient.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

internal class ShowErrorSuspend(
  private val model: PatientDetailViewModel
) {
  suspend operator fun invoke(it: ResourceException) {
    model.showToast(it.message)
  }
}
