/*
 * Calls d() on the given popup first, then passes the captured activity to ChatActivity.openChat.
 */
package advisory.chat.async

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class DismissPopupAndOpenChatLambdaA(
  private val activity: ChatActivity,
) : (CenterPopupView) -> Unit {
  override fun invoke(popupView: CenterPopupView) {
    popupView.d()
    ChatActivity.openChat(activity)
  }
}
