/*
 * Reacts to a loaded chat group by updating the activity's consult fields and then opening either
 * the video consult detail screen or the inquiry chat screen.
 */
package patient.detail

import androidx.lifecycle.Observer
import app.util4.DoctorRouter
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

class ChatGroupObserver(private val activity: PatientDetailActivity) : Observer<ChatGroup> {

    override fun onChanged(result: ChatGroup) {
        // A consult_id of "0" keeps the activity's previous consult values, and those values then
        // decide the branch below.
        if (result.consult_id != "0") {
            activity.consultId = result.consult_id
            activity.consultType = result.consult_types
            activity.groupId = result.group_id
        }
        // Type 2 without a group id opens the video consult detail; anything else opens the ended
        // inquiry chat by chatConsultId.
        if (activity.consultType == 2 && activity.groupId.isNullOrEmpty()) {
            DoctorRouter.navigate(
                activity,
                "videoConsultDetail",
                arrayOf(
                    "EXTRA_CONSULT_ID" to activity.consultId
                ),
                false
            )
        } else {
            DoctorRouter.route(
                activity,
                "inquiryChat",
                arrayOf(
                    "EXTRA_CHAT_OBJECT" to 0,
                    "EXTRA_CHAT_CONSULT_ID" to activity.chatConsultId,
                    "EXTRA_CHAT_STATUS" to "EXTRA_CHAT_STATUS_END",
                )
            )
        }
    }
}
