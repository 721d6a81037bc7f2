/*
 * Shows the server's message as a toast when deleting a quick reply fails.
 */
package quickreply

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.quickReply.QuickReplyListViewModel

internal class DeleteQuickReplyErrorHandler(private val viewModel: QuickReplyListViewModel) {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
