/*
 * On any emission, shows a fixed confirmation toast and posts an empty payload on
 * UPDATE_CONSULTATION_LIST_DOING. It then marks the consult with status 7 and leaves the chat
 * through onBackPressed, in that order.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import app.chat.EventBus;

import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class ReportedPatientObserver implements Observer {
    public final ChatActivity activity;

    public ReportedPatientObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object empty) {
        this.activity.showToast("已经举报该患者，平台将在24小时内做出相应处理");
        EventBus.get("UPDATE_CONSULTATION_LIST_DOING").post("");
        this.activity.getConsultInfo().setStatus(7);
        this.activity.onBackPressed();
    }
}
