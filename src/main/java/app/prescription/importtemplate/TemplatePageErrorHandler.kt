/*
 * Suspend error handler that reports a ResourceException by toasting its message and then calling
 * showError, the same effect as the category error handler.
 */
package app.prescription.importtemplate

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import kotlinx.coroutines.CoroutineScope
internal class TemplatePageErrorHandler(
    private val viewModel: ImportTemplateViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, t: ResourceException) {
        viewModel.showToast(t.message)
        viewModel.showError()
    }
}
