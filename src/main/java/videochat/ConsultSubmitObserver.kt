/*
 * Starts a video call when a consult submission returns. It passes the returned uid, Agora token,
 * channel name and video id, together with the activity's conUserName and consultId, to
 * CallManager. The patient's head image, name, sex, age, id as a string and video_time_long are
 * packed into a PatientVideoInfo. chatUserInfo must already be set, as ChatInfoObserver does, or
 * the !! reads throw.
 */
package videochat

import androidx.lifecycle.Observer
import app.call.CallManager
import com.calriria.doctor.data.PatientVideoInfo
import com.calriria.doctor.data.VideoConsult
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity

class ConsultSubmitObserver(private val activity: VideoChatActivity) : Observer<VideoConsult> {
    override fun onChanged(info: VideoConsult) {
        CallManager.getInstance().startVideoCall(
            activity.conUserName,
            info.uid,
            info.agoraToken,
            info.channelName,
            activity.consultId,
            info.videoId,
            PatientVideoInfo(
                activity.consultId,
                info.videoId,
                activity.conUserName,
                activity.chatUserInfo!!.user_head_img,
                activity.chatUserInfo!!.real_name,
                activity.chatUserInfo!!.sex,
                activity.chatUserInfo!!.age,
                patientId = activity.chatUserInfo!!.patient_id.toString() + "",
                videoTimeLong = activity.chatUserInfo!!.video_time_long
            )
        )
    }
}
