/*
 * Suspend error handler taking a scope and a ResourceException; it shows the exception message as
 * a toast, then calls showError on the view model.
 */
package app.prescription.importtemplate

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import kotlinx.coroutines.CoroutineScope
internal class TemplateCategoryErrorHandler(
    private val viewModel: ImportTemplateViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, t: ResourceException) {
        viewModel.showToast(t.message)
        viewModel.showError()
    }
}
