/*
 * If loading quick-reply categories fails, toasts the exception's message and changes nothing
 * else.
 */
package app.quickreply2

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddViewModel

class QuickReplyTypeErrorHandler(private val viewModel: QuickReplyAddViewModel) {

    fun handle(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
