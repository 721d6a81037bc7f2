/*
 * Loads the fragment's quick replies for its reply type from the repository into its adapter, with
 * a loading state shown until the call ends.
 */
package app.quickreply

import com.calriria.doctor.ui.advisory.chat.fragment.QuickReplyFragment
import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuickReplyFragment.loadQuickReplies() {
    try {
        showLoading(false)
        val result = repository.getQuickReplies(replyType)
        if (result.isSuccess()) {
            // The adapter is changed on the main dispatcher because this suspend function may run
            // on another one.
            withContext(Dispatchers.Main) {
                replyAdapter.items = result.data.list
                replyAdapter.notifyDataSetChanged()
            }
        } else {
            // Thrown so that a failed result reaches the same toast as any other exception; the
            // finally block hides loading on every path.
            throw ResourceException(result)
        }
    } catch (e: Exception) {
        showToast(e.message)
    } finally {
        hideLoading()
    }
}
