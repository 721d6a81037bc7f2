/*
 * Error callback for a template search: it shows the exception message as a toast, then switches
 * the view model to its error state. The scope argument is not used.
 */
package app.template2

import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope
import com.calriria.doctor.ui.home.template.custom.CustomTemplateViewModel

class SearchTemplatesErrorHandler(
    private val viewModel: CustomTemplateViewModel,
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, it: ResourceException) {
        viewModel.showToast(it.message)
        viewModel.showError()
    }
}
