/*
 * Appends each message of an emitted ListEMMessageBean to the chat in list order, then sets
 * inquiryLoadType to 1. Only when the consult's inquiry state is 1, it either shows the pending
 * inquiries or, if there are none, asks the view model to load the inquiry list.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import com.hyphenate.chat.EMMessage;
import com.calriria.doctor.data.ListEMMessageBean;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class NewMessagesObserver implements Observer {
    public final ChatActivity activity;

    public NewMessagesObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Iterable list = ((ListEMMessageBean) obj).getList();
        ChatActivity this_run = this.activity;

        for (Object obj2 : list) {
            int i = ChatActivity.isPatientLoaded;
            this_run.addMessage((EMMessage) obj2);
        }
        this.activity.inquiryLoadType = 1;
        if (this.activity.getConsultInfo().getInquiryState() == 1) {
            if (!this.activity.pendingInquiries.isEmpty()) {
                ChatActivity.showInquiryList(this.activity);
            } else {
                this.activity.getChatViewModel().loadInquiryList();
            }
        }
    }
}
