/*
 * Click handler that ignores the clicked TextView and asks ChatActivity to open its inquiry panel.
 */
package advisory.chat.async

import android.widget.TextView
import com.calriria.doctor.ui.advisory.chat.ChatActivity

internal class ChatActionClick(
    private val activity: ChatActivity,
) : Function1<TextView?, Unit> {

    override fun invoke(view: TextView?) {
        ChatActivity.openInquiryPanel(activity)
    }
}
