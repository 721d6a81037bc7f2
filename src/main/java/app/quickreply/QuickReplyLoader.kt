package app.quickreply

import com.calriria.doctor.ui.advisory.chat.fragment.QuickReplyFragment
import com.elrivia.code.net.exception.ResourceException
import on.f_2
import coroutines.w_2

suspend fun QuickReplyFragment.loadQuickReplies() {
    try {
        showLoading(false)
        val result = repository.value.getQuickReplies(replyType)
        if (result.isSuccess) {
            f_2.e(w_2.a) {
                replyAdapter.submit(result.data.list)
                replyAdapter.notifyDataSetChanged()
            }
        } else {
            // A failed result is thrown so that the catch below shows its message as a toast.
            throw ResourceException(result)
        }
    } catch (e: Exception) {
        showToast(e.message)
    } finally {
        // Runs on success and on failure, so the loading view is always hidden.
        hideLoading()
    }
}
