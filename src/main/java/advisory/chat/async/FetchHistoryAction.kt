/*
 * Fetches one page of server history for the activity's conversation. The first loaded message's
 * id is used as the anchor when any messages exist. The completion callback is posted to the main
 * thread in every case.
 */
package advisory.chat.async

import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.HyphenateException
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import app.startup.AppExecutors

class FetchHistoryAction(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        try {
            val conversation = activity.getConversation()
            val allMessages = conversation.allMessages

            EMClient.getInstance().chatManager().fetchHistoryMessages(activity.getConversationId(),activity.conversationType,activity.getPageSize(),
                if (allMessages.isNotEmpty()) allMessages.get(0).msgId else "")
        } catch (e: HyphenateException) {
            // A HyphenateException is only printed, so a failed fetch still reaches the completion
            // step.
            e.printStackTrace()
        } finally {
            AppExecutors.runOnMain(FetchHistoryDoneAction(activity))
        }
    }
}
