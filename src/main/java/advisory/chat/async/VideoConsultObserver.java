package advisory.chat.async;

import androidx.lifecycle.Observer;

import app.call.CallManager;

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
        // Call credentials come from the emitted VideoConsult and patient details from the current
        // consult info. consultId and videoId are passed both directly and inside
        // PatientVideoInfo.
        CallManager.getInstance().startVideoCall(this.activity.getConsultInfo().getPatientAccount(), ((VideoConsult) videoConsult).getUid(), ((VideoConsult) videoConsult).getAgoraToken(), ((VideoConsult) videoConsult).getChannelName(), this.activity.consultId, ((VideoConsult) videoConsult).getVideoId(), new PatientVideoInfo(this.activity.consultId, ((VideoConsult) videoConsult).getVideoId(), this.activity.getConsultInfo().getPatientAccount(), this.activity.getConsultInfo().getPatientAvatar(), this.activity.getConsultInfo().getPatientName(), this.activity.getConsultInfo().getPatientSex(), this.activity.getConsultInfo().getPatientAge(), String.valueOf(this.activity.getConsultInfo().getPatientId()), this.activity.getConsultInfo().getVideoType(), ((VideoConsult) videoConsult).getExtUrl(), 128));
    }
}
