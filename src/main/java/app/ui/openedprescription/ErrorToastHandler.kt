/*
 * Error callback that shows a ResourceException's message through the view model's toast, ignoring
 * the coroutine scope passed in.
 */
package app.ui.openedprescription

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel
import kotlinx.coroutines.CoroutineScope

class ErrorToastHandler(private val viewModel: OpenedPrescriptionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
