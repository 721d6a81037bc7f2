package androidx.room

import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * A delayed step of the chat screen, chosen by kind: 2 scrolls the list to the newest message
 * once the list (or the raised keyboard) has been laid out.
 */
class a_2(private val activity: ChatActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> activity.scrollToBottom()
        }
    }
}
