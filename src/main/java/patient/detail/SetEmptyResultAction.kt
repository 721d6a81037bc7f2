/*
 * A success callback that stores the received Empty as the view model's finishResult value.
 */
package patient.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

internal class SetEmptyResultAction(
  private val model: PatientDetailViewModel
) : (Empty) -> Unit {
  override fun invoke(it: Empty) {
    model.finishResult.value = it
  }
}
