/*
 * Sends the returned text to the current chat user as message type 1.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 语音转文字编辑页（EditVoiceActivity）返回的文字直接作为文本消息发出
 */
class CachedVoiceSendObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Values that are not a String are ignored.
        val text = value as? String ?: return
        // Whitespace-only text is never sent, and handleQuestionsEnded is asked only about
        // non-blank text.
        if (text.isBlank() || activity.handleQuestionsEnded()) return
        activity.sendMessage(EMMessage.createTxtSendMessage(text, activity.chatUserId), 1)
    }
}
