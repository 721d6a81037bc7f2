/*
 * Shows a failed upload's message as a toast through the view model.
 */
package app.coroutines

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalViewModel

class ShowUploadErrorCoroutine(private val viewModel: PatientMedicalViewModel) {
    suspend operator fun invoke(t: ResourceException) {
        viewModel.showToast(t.message)
    }
}
