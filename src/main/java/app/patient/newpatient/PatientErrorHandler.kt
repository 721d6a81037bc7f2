/*
 * Reacts to a failed resource call by first putting NewPatientViewModel into its error state, then
 * toasting the exception message.
 */
package app.patient.newpatient

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.patient.new_.NewPatientViewModel

class PatientErrorHandler(private val viewModel: NewPatientViewModel) {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showError()
        viewModel.showToast(e.message)
    }
}
