/*
 * After a consult cancel succeeds, asks the consultation list to refresh, sets the patient status
 * to 9 and leaves the screen.
 */
package videochat

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity

class ConsultCancelObserver(private val activity: VideoChatActivity) : Observer<Empty> {
    override fun onChanged(Data: Empty) {
        EventBus.with<String>("UPDATE_CONSULTATION_LIST_DOING").post("")
        activity.chatUserInfo?.status = 9
        activity.onBackPressed()
    }

}
