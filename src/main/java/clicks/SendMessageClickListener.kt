package clicks

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * Send buttons; kind 1 sends the chat page's typed text as a text message (type 1) and clears the
 * input. Blank input sends nothing, and an ended consultation only shows its notice.
 */
class SendMessageClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> with(target as ChatActivity) {
                val input = findViewById<AppCompatEditText>(R.id.chatTextInputView)
                val text = input.text?.toString()?.trim() ?: ""
                if (text.isEmpty() || handleQuestionsEnded()) return
                sendMessage(EMMessage.createTxtSendMessage(text, chatUserId), 1)
                input.setText("")
            }
        }
    }
}
