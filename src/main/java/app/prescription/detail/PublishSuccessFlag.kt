/*
 * Success handler that ignores the result and sets the view model's loading flag to true.
 */
package app.prescription.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class PublishSuccessFlag(private val viewModel: PrescriptionDetailViewModel) {
    operator fun invoke(it: Empty) {
        viewModel.loadingFlag.value = true
    }
}
