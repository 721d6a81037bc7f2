/*
 * Ignores the emitted value and calls refreshChat on the chat activity each time the observed data
 * changes.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.advisory.chat.ChatActivity;

/** 刷新图文咨询界面观察 */
public final class RefreshChatObserver implements Observer<Object> {
    public final ChatActivity activity;

    public RefreshChatObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onChanged(Object it) {
        ChatActivity this_run = this.activity;
        int i = ChatActivity.isPatientLoaded;


        this_run.refreshChat();
    }
}
