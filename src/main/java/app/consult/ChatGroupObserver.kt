/*
 * Stores a chat group's consult fields on the activity, then opens either the video consult detail
 * or the inquiry chat.
 */
package app.consult

import androidx.lifecycle.Observer
import app.util4.DoctorRouter
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.ui.main.patient.stay.StayPatientActivity

class ChatGroupObserver(private val activity: StayPatientActivity) : Observer<Any> {

    override fun onChanged(o: Any) {
        val chatGroup = o as ChatGroup
        // A consult_id of "0" keeps the earlier stored values, which then decide the route below.
        if (chatGroup.consult_id != "0") {
            activity.oldVideoConsultId = chatGroup.consult_id
            activity.pageIndex = chatGroup.consult_types
            activity.keyword = chatGroup.group_id
        }
        // For example, consult_types 2 with an empty group_id opens the video detail; other values
        // open the chat.
        if (activity.pageIndex == 2 && activity.keyword.isNullOrEmpty()) {
            DoctorRouter.instance.navigate(activity, "videoConsultDetail"
                , "EXTRA_CONSULT_ID" to activity.oldVideoConsultId,
                replace = false)
        } else {
            DoctorRouter.route(activity, "inquiryChat",
                "EXTRA_CHAT_OBJECT" to 0,
                "EXTRA_CHAT_CONSULT_ID" to activity.oldConsultId)
        }
    }
}
