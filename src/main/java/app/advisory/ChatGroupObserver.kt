/*
 * Opens a conversation once a consultation's chat group arrives. A consult_id other than "0"
 * overwrites the activity fields that ConsultGroupSelectedLambda set. The stored fields then pick
 * between the video consultation detail and the ended inquiry chat.
 */
package app.advisory

import androidx.lifecycle.Observer
import app.util4.DoctorRouter
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.ui.patient.advisory.AdvisoryHistoryActivity

class ChatGroupObserver(private val activity: AdvisoryHistoryActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        val group = (t as ChatGroup)
        if (group.consult_id != "0") {
            activity.oldVideoConsultId = group.consult_id
            activity.pageSize = group.consult_types
            activity.searchKeyword = group.group_id
        }
        // pageSize holds consult_types here. A value of 2 with a null or empty group id opens the
        // video detail with oldVideoConsultId; every other case opens the inquiry chat with
        // oldConsultId.
        if (activity.pageSize == 2 && (activity.searchKeyword == null ||
                        activity.searchKeyword!!.isEmpty())
        ) {
            DoctorRouter.navigate(
                activity, "videoConsultDetail",
                arrayOf("EXTRA_CONSULT_ID" to activity.oldVideoConsultId),
                false
            )
        } else {
            DoctorRouter.route(activity, "inquiryChat",
                arrayOf("EXTRA_CHAT_OBJECT" to 0,
                "EXTRA_CHAT_CONSULT_ID" to activity.oldConsultId,
                "EXTRA_CHAT_STATUS" to "EXTRA_CHAT_STATUS_END"))
        }
    }

}
