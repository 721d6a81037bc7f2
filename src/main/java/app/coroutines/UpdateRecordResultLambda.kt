/*
 * Publishes a successful update to submitResult, the same value the add result uses, so one
 * observer handles both.
 */
package app.coroutines

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalViewModel

class UpdateRecordResultLambda(private val viewModel: PatientMedicalViewModel): (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        viewModel.submitResult.value = p1
    }
}
