/*
 * Suspend error callback that shows the ResourceException message as a toast through the view
 * model and ignores its coroutine scope.
 */
package advisory.chat.async

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope

class ConsultErrorHandler(private val viewModel: ChatViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, resourceException: ResourceException) {
        viewModel.showToast(resourceException.message)
    }
}
