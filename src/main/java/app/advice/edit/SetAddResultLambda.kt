package app.advice.edit

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditViewModel

/**
 * Publishes a successful add on the view model's addResult.
 */
class SetAddResultLambda(private val viewModel: DoctorAdviceEditViewModel) : (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        viewModel.addResult.value = p1
    }
}
