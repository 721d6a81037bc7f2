/*
 * A suspend callback for a failed import request: it toasts the exception's message on the view
 * model, then switches the view model to its error state.
 */
package app.prescription.importtemplate

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import kotlinx.coroutines.CoroutineScope

class ErrorToastHandler(
    private val viewModel: ImportTemplateViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
        viewModel.showError()
    }
}
