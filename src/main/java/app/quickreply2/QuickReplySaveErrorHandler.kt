/*
 * When saving a quick reply fails, shows only the exception's message as a toast.
 */
package app.quickreply2

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddViewModel

class QuickReplySaveErrorHandler(private val viewModel: QuickReplyAddViewModel) {

    fun handle(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
