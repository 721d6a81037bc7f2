/*
 * On a failed patient load, puts the view model into its error state and toasts the exception's
 * message.
 */
package app.consult

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.patient.stay.StayPatientViewModel

@JvmInline
value class HandlePatientLoadError(private val viewModel: StayPatientViewModel) {

    suspend operator fun invoke(error: ResourceException) {
        viewModel.showError()
        viewModel.showToast(error.message)
    }
}
