/*
 * Records the picked InquiryBean on the activity as selectedInquiry, then asks the chat view model
 * to request that sheet by its sheet id for the activity's current consultId.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.InquiryBean;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class InquirySelectedObserver implements Observer {
    public final ChatActivity activity;

    public InquirySelectedObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object inquiryBean) {
        ChatActivity this_run = this.activity;

        this_run.selectedInquiry = (InquiryBean) inquiryBean;

        this_run.getChatViewModel().requestInquiry(((InquiryBean) inquiryBean).getInquirySheetId(), this.activity.consultId);
    }
}
