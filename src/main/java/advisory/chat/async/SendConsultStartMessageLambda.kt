/*
 * Sends the strconsult_start string resource as a text message to chatUserId, tagged with type 13
 * and repeated in the doctor_msg attribute.
 */
package advisory.chat.async

import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class SendConsultStartMessageLambda(
  private val activity: ChatActivity,
) : () -> Unit {
  override fun invoke() {
    val sendStr = activity.getString(R.string.strconsult_start)
    val message = EMMessage.createTxtSendMessage(sendStr, activity.chatUserId)
    message.setAttribute("type", "13")
    message.setAttribute("doctor_msg", sendStr)
    activity.sendMessage(message, 1)
  }
}
