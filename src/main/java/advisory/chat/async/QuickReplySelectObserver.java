/*
 * Puts a chosen quick reply into the chat input: the reply popup is closed, quickReplySelected is
 * set, the text input is shown, and the reply's content becomes the input text.
 */
package advisory.chat.async;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.calriria.doctor.R;
import com.calriria.doctor.data.QuickReplyBean;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class QuickReplySelectObserver implements Observer {
    public final ChatActivity activity;

    public QuickReplySelectObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        QuickReplyBean quickReplyBean = (QuickReplyBean) obj;
        ChatActivity.getQuickReplyPopup(this.activity).dismiss();
        this.activity.quickReplySelected = true;
        // The input is shown before its text is set, and the cursor then goes to the end, so
        // content of length 2 leaves it at index 2.
        this.activity.showTextInput();
        ((AppCompatEditText) this.activity._$_findCachedViewById(R.id.chatTextInputView)).setText(quickReplyBean.getContent());
        ((AppCompatEditText) this.activity._$_findCachedViewById(R.id.chatTextInputView)).setSelection(quickReplyBean.getContent().length());
    }
}
