/*
 * Replaces the activity's quick-reply type list with the emitted QuickReplyType's list, clearing
 * it first so old types don't remain, then shows the reply popup over the fresh entries.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.QuickReplyType;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class QuickReplyTypeObserver implements Observer {
    public final ChatActivity activity;

    public QuickReplyTypeObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        QuickReplyType quickReplyType = (QuickReplyType) obj;
        this.activity.getQuickReplyTypes().clear();
        this.activity.getQuickReplyTypes().addAll(quickReplyType.getList());
        this.activity.getReplyPopup().show();
    }
}
