/*
 * Observes a list position, shows a success toast and removes that row from consultMedicalAdapter.
 */
package patient.detail

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class DeleteMedicalSuccessObserver(
  private val activity: PatientDetailActivity
) : Observer<Int> {
  override fun onChanged(it: Int) {
    activity.showToast("删除成功")
    activity.consultMedicalAdapter
      .run {
        // The value must still be a valid index in the adapter.
        removeAt(it)
      }
  }
}
