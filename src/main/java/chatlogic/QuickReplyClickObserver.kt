/*
 * Closes the reply popup, switches to text input and fills the field with the chosen reply.
 */
package chatlogic

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * KEY_CHAT_QUICK_REPLY_CLICK：选中的快捷回复放进输入框
 */
class QuickReplyClickObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val reply = value as? QuickReplyBean ?: return
        activity.replyPopup.d()
        activity.isTextInput = true
        // isTextInput is set before updateInputMode runs, so the mode update sees text input.
        activity.updateInputMode()
        val input = activity.findViewById<AppCompatEditText>(R.id.chatTextInputView)
        input.setText(reply.content)
        // Puts the cursor after the last character; a 12-character reply gives selection 12.
        input.setSelection(reply.content.length)
    }
}
