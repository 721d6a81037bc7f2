/*
 * Handles a failed quick reply request by showing the exception's message as a toast. It then
 * calls showError on the view model.
 */
package quickreply

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.quickReply.QuickReplyListViewModel
import kotlinx.coroutines.CoroutineScope
class ShowErrorHandler(private val viewModel: QuickReplyListViewModel) {

    suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
        viewModel.showError()
    }
}
