/*
 * Fills the chat activity's inquiry list from an emitted Inquiry and shows the inquiry popup once
 * the list has been rebuilt.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;
import app.ui.selector.SelectorItem;
import java.util.List;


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
        // The doctor's sheets fill the chat's inquiry list, then the picker opens.
        this.activity.getInquiryList().clear();
        // The list was emptied just before, so a repeated emission replaces the entries instead of
        // appending duplicates; each sheet is wrapped as unselected.
        for (InquiryBean bean : (List<InquiryBean>) inquiry.getList()) {
            this.activity.getInquiryList().add(new SelectorItem(bean, false));
        }
        this.activity.getInquiryPopup().show();
    }
}
