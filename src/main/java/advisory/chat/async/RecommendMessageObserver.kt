/*
 * Sends each emitted recommendation to the chat partner as a text message, with the
 * recommendation's details attached as attributes.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.data.RecommendInfo
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class RecommendMessageObserver(
  private val activity: ChatActivity,
) : Observer<RecommendInfo> {
  override fun onChanged(recommend: RecommendInfo) {
    // The body embeds pro_name in brackets: pro_name X gives the fixed prefix followed by 【X】, and
    // the same text is repeated below as doctor_msg.
    val content = "已推荐体检套餐【${recommend.pro_name}】"
    val message = EMMessage.createTxtSendMessage(content, activity.chatUserId)
    message.setAttribute("type", "6")
    // title is sent as an empty string rather than left out.
    message.setAttribute("title", "")
    message.setAttribute("user_name", recommend.user_name)
    message.setAttribute("pro_name", recommend.pro_name)
    message.setAttribute("recommend_id", recommend.recommend_id)
    message.setAttribute("pro_id", recommend.pro_id)
    message.setAttribute("doctor_msg", content)
    activity.sendMessage(message, 6)
  }
}
