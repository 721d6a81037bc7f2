package tasks

import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * Runnables the chat page posts with a delay; kind 2 scrolls to the newest message once the list
 * has laid out the messages just added.
 */
class ChatDelayedTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as ChatActivity).scrollToBottom()
        }
    }
}
