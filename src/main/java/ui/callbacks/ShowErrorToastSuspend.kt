/*
 * Suspend error handler that shows the message of a ResourceException as a toast via the view
 * model, ignoring the scope.
 */
package ui.callbacks

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.auth.detail.AuthDetailViewModel
import kotlinx.coroutines.CoroutineScope
class ShowErrorToastSuspend(private val viewModel: AuthDetailViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
