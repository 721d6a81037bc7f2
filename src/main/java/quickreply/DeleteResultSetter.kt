/*
 * Acts as the success callback for a delete and signals completion by setting addDoneLive, which
 * must happen on the main thread.
 */
package quickreply

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.quickReply.QuickReplyListViewModel

internal class DeleteResultSetter(private val viewModel: QuickReplyListViewModel) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.addDoneLive.value = it
    }
}
