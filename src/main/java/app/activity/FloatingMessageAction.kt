/*
 * A no-argument callback that asks the online service client for the signed-in doctor's last
 * message, handing the reply to a history callback tied to the activity.
 */
package app.activity

import app.config.AppSession
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.base.FloatingMessageHistoryCallback
import com.sytenix.oslib.OnlineServiceClient

class FloatingMessageAction(private val activity: PageActivity):()->Unit {

    override fun invoke() {
        val doctor = AppSession.doctor
        if (doctor != null && OnlineServiceClient.isConnected()) {
            val doctorId = doctor.doctor_id
            val fz = AppSession.hasAssistants()
            // The message is only fetched when the session has no assistants.
            if (!fz) {
                OnlineServiceClient.getLastMessage(
                    doctorId,
                    FloatingMessageHistoryCallback(activity))
            }
        }
    }
}
