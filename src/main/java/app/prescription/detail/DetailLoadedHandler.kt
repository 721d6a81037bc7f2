/*
 * Applies a loaded prescription detail to the view model's page state and stored data.
 */
package app.prescription.detail

import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class DetailLoadedHandler(private val viewModel: PrescriptionDetailViewModel) {
    operator fun invoke(it: PrescriptionDetail) {
        // A create_time of 0 shows the empty state and does not store the detail.
        if (it.info.create_time == 0L) viewModel.showEmpty() else {
            viewModel.showContent()
            viewModel.prescriptionDetail.value = it
        }
    }
}
