/*
 * Pushes each received chat group into the view model's public chat group data, replacing whatever
 * value it held.
 */
package advisory.chat.async

import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

class ChatGroupUpdater(private val viewModel: ChatViewModel) : (ChatGroup) -> Unit {
    override fun invoke(it: ChatGroup) {
        viewModel.publicChatGroupData.value = it
    }
}
