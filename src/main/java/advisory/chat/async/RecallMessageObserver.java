/*
 * Asks the Hyphenate chat manager to recall an emitted EMMessage asynchronously; the outcome goes
 * to a ChatMessageSendCallback built from the activity and that same message.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class RecallMessageObserver implements Observer {
    public final ChatActivity activity;

    public RecallMessageObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EMMessage eMMessage = (EMMessage) obj;
        EMClient.getInstance().chatManager().asyncRecallMessage(eMMessage, new ChatMessageSendCallback(this.activity, eMMessage));
    }
}
