/*
 * Callable that publishes a fetched detail to the view model's detailLiveData with setValue, so it
 * must run on the main thread.
 */
package app.prescription

import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalViewModel

class PrescriptionDetailSetter(
    private val viewModel: PrescriptionMedicalViewModel,
) : (PrescriptionDetail) -> Unit {

    override fun invoke(detail: PrescriptionDetail) {
        viewModel.detailLiveData.value = detail
    }
}
