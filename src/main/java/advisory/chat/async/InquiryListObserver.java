package advisory.chat.async;

import androidx.lifecycle.Observer;

import app.ui.selector.SelectorItem;

import com.calriria.doctor.data.Inquiry;
import com.calriria.doctor.data.InquiryBean;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class InquiryListObserver implements Observer {
    public final ChatActivity activity;

    public InquiryListObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Inquiry inquiry = (Inquiry) obj;
        int i = this.activity.inquiryLoadType;
        // Type 0 fills the selector popup with unselected items. Type 1 replaces pendingInquiries
        // and shows them. Any other value drops the result.
        if (i != 0) {
            if (i == 1) {
                this.activity.pendingInquiries.clear();
                this.activity.pendingInquiries.addAll(inquiry.getList());
                ChatActivity.showInquiryList(this.activity);
            }
        } else {
            // Cleared first so repeated loads don't duplicate popup entries.
            this.activity.inquiryItems.clear();
            Iterable list = inquiry.getList();
            ChatActivity this_run = this.activity;

            for (InquiryBean bean : (Iterable<InquiryBean>) list) {
                this_run.inquiryItems.add(new SelectorItem(bean, false));
            }

            ChatActivity.getInquiryPopup(this.activity).show();
        }
    }
}
