/*
 * Ignores the emitted value and branches on the current consult's type: type 2 switches the chat
 * into mode 4 and then requests video permissions, type 3 hands off to the activity's call-consult
 * handler, and any other type does nothing.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class ConsultStatusObserver implements Observer<Object> {
    public final ChatActivity activity;

    public ConsultStatusObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onChanged(Object it) {
        ChatActivity this_run = this.activity;

        int status = this_run.getConsultInfo().getConsultType();
        if (status != 2) {
            if (status == 3) {
                ChatActivity.handleCallConsult(this_run);
            }
        } else {
            this_run.switchMode(4);
            ChatPermissions.requestVideoPermissions(this_run);
        }
    }
}
