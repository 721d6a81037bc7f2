/*
 * Success handler that stores a request's empty result in the view model's submitResult value.
 */
package app.prescription.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class PublishEmptyResult(private val viewModel: PrescriptionDetailViewModel) {
    operator fun invoke(it: Empty) {
        viewModel.submitResult.value = it
    }
}
