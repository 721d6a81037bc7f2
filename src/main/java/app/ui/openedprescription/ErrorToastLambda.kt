/*
 * Same as ErrorToastHandler: toasts the failure's message through the view model and leaves the
 * passed scope unused.
 */
package app.ui.openedprescription

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel
import kotlinx.coroutines.CoroutineScope

class ErrorToastLambda(private val viewModel: OpenedPrescriptionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
