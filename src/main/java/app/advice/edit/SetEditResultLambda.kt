/*
 * Function object that publishes a successful edit by assigning its Empty result to the view
 * model's editResult value.
 */
package app.advice.edit

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditViewModel

class SetEditResultLambda(private val viewModel: DoctorAdviceEditViewModel) : (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        viewModel.editResult.value = p1
    }
}
