/*
 * Function object that publishes a successful delete by assigning its Empty result to the view
 * model's deleteResult value.
 */
package app.advice.edit

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditViewModel

class SetDeleteResultLambda(private val viewModel: DoctorAdviceEditViewModel) : (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        viewModel.deleteResult.value = p1
    }
}
