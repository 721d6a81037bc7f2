/*
 * Error handler that first puts the view model into its error state, then shows the exception
 * message as a toast.
 */
package app.patient3

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.patient.PatientViewModel

class ShowErrorToastCoroutine(private val viewModel: PatientViewModel) {
    suspend operator fun invoke(it: ResourceException) {
        viewModel.showError()
        viewModel.showToast(it.message)
    }
}
