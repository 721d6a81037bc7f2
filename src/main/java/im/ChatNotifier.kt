package im

import android.content.Context
import app.call.CallKitNotifier
import app.call.CallManager
import app.call.MessageSink
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EasyUtils

/**
 * Notifies IM messages that arrive while the app is in the background: one notification that counts
 * them, cleared by [reset] when the chat is opened.
 */
class ChatNotifier private constructor() : MessageSink {

    private var count = 0
    private var notifier: CallKitNotifier? = null

    @Synchronized
    override fun accept(message: EMMessage) {
        count++
        flush()
    }

    /** Shows the count of unseen messages, unless the app is in front. */
    @Synchronized
    override fun flush() {
        val n = notifier() ?: return
        if (count == 0 || EasyUtils.isAppRunningForeground(n.appContext)) return
        val text = if (count == 1) "您有一条新的消息" else "您有${count}条新的消息"
        n.notificationManager.notify(NOTIFY_ID, n.createBuilder(text).build())
    }

    @Synchronized
    override fun reset() {
        count = 0
        notifier()?.notificationManager?.cancel(NOTIFY_ID)
    }

    private fun notifier(): CallKitNotifier? {
        if (notifier == null) {
            val context: Context = CallManager.getInstance().appContext() ?: return null
            notifier = CallKitNotifier(context)
        }
        return notifier
    }

    companion object {
        private const val NOTIFY_ID = 555
        private val INSTANCE = ChatNotifier()

        @JvmStatic
        fun getInstance(): ChatNotifier = INSTANCE
    }
}
