/*
 * Starts a video call through the CallManager singleton from an emitted VideoConsult. The uid,
 * Agora token, channel name and video id come from the consult, the consult id from the activity,
 * and the patient details from the activity's ChatUserInfo.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import app.call.CallManager;

import com.calriria.doctor.data.ChatUserInfo;
import com.calriria.doctor.data.PatientVideoInfo;
import com.calriria.doctor.data.VideoConsult;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class VideoConsultObserver implements Observer {
    public final ChatActivity activity;

    public VideoConsultObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object videoConsult) {
        // PatientVideoInfo gets, in order, the consult id, video id, IM username, head image, real
        // name, sex, age, an empty string, the patient id converted to text, the video time length
        // and the consult's extUrl.
        ChatUserInfo.Info info = this.activity.getInfo();
        // The patient's IM account is the callee; the call is capped at the consult's video time.
        CallManager.getInstance().startVideoCall(info.getCon_username(), ((VideoConsult) videoConsult).getUid(), ((VideoConsult) videoConsult).getAgoraToken(), ((VideoConsult) videoConsult).getChannelName(), this.activity.consultId, ((VideoConsult) videoConsult).getVideoId(), new PatientVideoInfo(this.activity.consultId, ((VideoConsult) videoConsult).getVideoId(), info.getCon_username(), info.getUser_head_img(), info.getReal_name(), info.getSex(), info.getAge(), "", String.valueOf(info.getPatient_id()), info.getVideo_time_long(), ((VideoConsult) videoConsult).getExtUrl()));
    }
}
