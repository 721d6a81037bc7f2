/*
 * Serves as a callback that publishes a received quick reply type to the view model's typeLive for
 * its observers. Because it assigns value directly, it must run on the main thread.
 */
package quickreply

import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.ui.quickReply.QuickReplyListViewModel

class QuickReplyTypeSetter(private val viewModel: QuickReplyListViewModel):(QuickReplyType)->Unit {
    override fun invoke(type: QuickReplyType) {
        viewModel.typeLive.value = type
    }
}
