/*
 * Publishes a successful add-record result to the view model's submitResult so its observers see
 * the save.
 */
package app.coroutines

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalViewModel

class AddRecordResultLambda(private val viewModel: PatientMedicalViewModel): (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        viewModel.submitResult.value = p1
    }
}
