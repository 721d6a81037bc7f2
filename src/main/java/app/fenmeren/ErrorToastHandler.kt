/*
 * Coroutine error handler that ignores the scope and shows the exception's message as a toast
 * through the view model.
 */
package app.fenmeren

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel
import kotlinx.coroutines.CoroutineScope

class ErrorToastHandler(
    private val viewModel: FenmeRenViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
