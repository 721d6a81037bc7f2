/*
 * Ignores the scope and shows the error's message as a toast through the view model.
 */
package advisory.chat.async

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope

class ErrorToastCollector(private val viewModel: ChatViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: ResourceException){
        viewModel.showToast(error.message)
    }
}
