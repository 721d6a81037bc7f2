/*
 * Error callback with the same behaviour as ConsultErrorHandler: it toasts the exception message
 * through the view model and ignores the scope.
 */
package advisory.chat.async

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope

class ConsultErrorToast(private val viewModel: ChatViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, resourceException: ResourceException) {
        viewModel.showToast(resourceException.message)
    }
}
