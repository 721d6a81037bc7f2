/*
 * After a consult closes, asks the consultation list to refresh, sets the patient status to 7 and
 * leaves the screen.
 */
package videochat

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity

class ConsultCloseObserver(private val activity: VideoChatActivity) : Observer<Boolean> {
    override fun onChanged(Data: Boolean) {
        EventBus.with<String>("UPDATE_CONSULTATION_LIST_DOING").post("")
        activity.chatUserInfo?.status = 7
        activity.onBackPressed()
    }

}
