package patient.label

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.label.PatientAddLabelViewModel

class SetEmptyResultLambda (
    val viewModel: PatientAddLabelViewModel
) : (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        // Hands the Empty payload to saveStatus for its observers.
        viewModel.saveStatus.value = p1
    }
}
