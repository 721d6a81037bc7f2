/*
 * Runs with a centre popup, then builds a text message from string resources, tags it with type
 * "14" plus doctor and patient attributes, and hands it to the activity's sendMessage with
 * argument 1.
 */
package advisory.chat.async

import com.hyphenate.chat.EMMessage
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class SendTextMessageAction(
    private val activity: ChatActivity
) : (CenterPopupView) -> Unit {

    override fun invoke(it: CenterPopupView) {
        it.d()

        // The recipient is chatUserId, which ChatTextObserver updates from LiveData.
        val message = EMMessage.createTxtSendMessage(
            activity.getString(R.string.patient_last_msg_label),
            activity.chatUserId
        )
        message.setAttribute("type", "14")
        message.setAttribute("doctor_msg", activity.getString(R.string.user_last_msg_label))
        message.setAttribute(
            "patient_msg",
            activity.getString(R.string.close_active_consult)
        )
        activity.sendMessage(message, 1)
    }
}
