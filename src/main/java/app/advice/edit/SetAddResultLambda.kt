package app.advice.edit

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditViewModel

/**
 * An add success lands in updateResult, not in a field named for adds.
 */
class SetAddResultLambda(private val viewModel: DoctorAdviceEditViewModel) : (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        viewModel.updateResult.value = p1
    }
}
