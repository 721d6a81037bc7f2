/*
 * Handles a failed request by showing the exception message as a toast and then putting the view
 * model into its error state.
 */
package app.prescription.template

import kotlinx.coroutines.CoroutineScope
import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.template.EditTemplateViewModel

class ShowErrorHandler(private val viewModel: EditTemplateViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e:ResourceException){
        viewModel.showToast(e.message)
        viewModel.showError()
    }

}
