/*
 * Suspend error handler that ignores the coroutine scope and shows the ResourceException's message
 * as a toast through the view model.
 */
package ui.callbacks

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.auth.detail.AuthDetailViewModel
import kotlinx.coroutines.CoroutineScope
class ShowErrorToastAltSuspend(private val viewModel: AuthDetailViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
