/*
 * Stores the fetched quick-reply categories in typeResult; assigning a LiveData value must happen
 * on the main thread.
 */
package app.quickreply2

import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddViewModel

class QuickReplyTypeUpdateAction(private val viewModel: QuickReplyAddViewModel)
    : Function1<QuickReplyType, Unit> {
    override fun invoke(it: QuickReplyType) {
        viewModel.typeResult.value = it
    }
}
