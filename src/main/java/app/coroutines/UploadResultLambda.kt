/*
 * Publishes a successful upload result to the view model's uploadResult for its observers to pick
 * up.
 */
package app.coroutines

import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalViewModel

class UploadResultLambda(private val viewModel: PatientMedicalViewModel): (Upload) -> Unit {
    override fun invoke(p1: Upload) {
        viewModel.uploadResult.value = p1
    }
}
