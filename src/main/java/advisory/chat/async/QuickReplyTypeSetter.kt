/*
 * Forwards each quick reply type it receives to the chat view model's publicQuickReplyTypeData
 * through setValue.
 */
package advisory.chat.async

import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

class QuickReplyTypeSetter(
  private val viewModel: ChatViewModel,
) : (QuickReplyType) -> Unit {
  override fun invoke(type: QuickReplyType) {
    viewModel.publicQuickReplyTypeData.setValue(type)
  }
}
