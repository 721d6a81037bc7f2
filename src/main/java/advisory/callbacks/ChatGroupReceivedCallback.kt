/*
 * Publishes each fetched ChatGroup by assigning it to the view model's chatGroupData, so anything
 * observing that value receives it.
 */
package advisory.callbacks

import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.ui.main.advisory.AdvisoryViewModel

// ChatGroup获取回调 - 发布结果
class ChatGroupReceivedCallback(private val viewModel: AdvisoryViewModel) : (ChatGroup) -> Unit {
    override fun invoke(it: ChatGroup) {
        viewModel.chatGroupData.value = it
    }
}
