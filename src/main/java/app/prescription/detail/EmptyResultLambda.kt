/*
 * Function object that stores each received Empty result in
 * PrescriptionDetailViewModel.submitResult, overwriting its previous value.
 */
package app.prescription.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class EmptyResultLambda(private val viewModel: PrescriptionDetailViewModel) : (Empty) -> Unit {
    override operator fun invoke(it: Empty) {
        viewModel.submitResult.value = it
    }
}
