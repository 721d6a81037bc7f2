/*
 * Passes a successful save's empty result into saveResult, so its observers learn the save
 * finished.
 */
package app.quickreply2

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddViewModel

class QuickReplyAddResultUpdateAction(private val viewModel: QuickReplyAddViewModel) :
    Function1<Empty, Unit> {
    override fun invoke(it: Empty) {
        viewModel.saveResult.value = it
    }
}
