/*
 * On any emission, posts an empty payload on UPDATE_CONSULTATION_LIST_DOING, marks the consult
 * with status 7, and leaves the chat through onBackPressed.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import app.chat.EventBus;

import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class ConsultationFinishObserver implements Observer {
    public final ChatActivity activity;

    public ConsultationFinishObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object yes) {
        EventBus.get("UPDATE_CONSULTATION_LIST_DOING").post("");
        // Status is written before onBackPressed runs, so it is already set while the activity is
        // leaving.
        this.activity.getConsultInfo().setStatus(7);
        this.activity.onBackPressed();
    }
}
