/*
 * Marks every message of the activity's open conversation as read, then runs a follow-up task on
 * the activity's handler 1.5 seconds later. The emitted id is ignored.
 */
package advisory.chat.async;

import androidx.core.widget.a_2;
import androidx.lifecycle.Observer;

import com.hyphenate.chat.EMConversation;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class MarkReadObserver implements Observer {
    public final ChatActivity activity;

    public MarkReadObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object conversationId) {
        ChatActivity this_run = this.activity;

        EMConversation eMConversation = this.activity.conversation;
        // With no conversation open, nothing is marked and no task is posted.
        if (eMConversation != null) {
            eMConversation.markAllMessagesAsRead();
            this_run.handler.postDelayed(new a_2(this_run, 3), 1500L);
        }
    }
}
