/*
 * Forwards incoming chat messages to ChatManager.notifier, and forwards command messages only when
 * their action is kCMD_ACTION_APPLY_NEW. The delivery, read, change and recall callbacks do
 * nothing. notifier is lateinit, so it must be assigned before the first message arrives, or
 * accept throws UninitializedPropertyAccessException.
 */
package app.call

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import log.Logger2

class ChatMessageListener : EMMessageListener {

    //消息送达服务器回执
    override fun onMessageDelivered(messages: List<EMMessage>) {}

    //消息已读回执
    override fun onMessageRead(messages: List<EMMessage>) {

    }

    //消息到来回调
    override fun onMessageReceived(messages: List<EMMessage>) {
        messages.forEach { message ->
            ChatManager.notifier.accept(message)
        }
    }

    //透传消息
    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        messages.forEach {
            val body = it.body
            if (body is EMCmdMessageBody) {
                Logger2.log(" ============收到透传消息============")
                val action = body.action()
                Logger2.log("======$action")
                // Other command actions are only logged and then dropped.
                if (action == "kCMD_ACTION_APPLY_NEW") {
                    ChatManager.notifier.accept(it)
                }
            }
        }
    }

    //消息状态改变
    override fun onMessageChanged(message: EMMessage, change: Any?) {}

    //消息撤回
    override fun onMessageRecalled(messages: List<EMMessage>) { }

}
