/*
 * Ignores the emitted value and asks the chat view model to refresh the consult identified by the
 * activity's consultId, so each emission triggers one refresh request.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class SessionStatusObserver implements Observer<Object> {
    public final ChatActivity activity;

    public SessionStatusObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.activity.getChatViewModel().refreshConsult(this.activity.consultId);
    }
}
