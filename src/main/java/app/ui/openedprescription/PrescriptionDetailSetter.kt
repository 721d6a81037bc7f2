/*
 * Publishes a loaded prescription detail to the view model's detailData LiveData. Setting value
 * must happen on the main thread.
 */
package app.ui.openedprescription

import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel

class PrescriptionDetailSetter(private val viewModel: OpenedPrescriptionViewModel) : (PrescriptionDetail) -> Unit {

    override fun invoke(detail: PrescriptionDetail) {
        viewModel.detailData.value = detail
    }
}
