/*
 * When an Inquiry arrives and the activity holds an inquiry id, builds a popup for choosing a
 * default inquiry form from the received list. The popup is titled by the id's patient category,
 * and the choice goes to an InquirySelectAction.
 */
package app.inquiry3;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Inquiry;
import com.calriria.doctor.data.InquiryBean;
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultActivity;
import com.calriria.doctor.ui.popup.InquirySelectPopup;

import java.util.List;

public final class InquiryTypeObserver implements Observer<Inquiry> {

    public final InquiryDefaultActivity activity;

    public InquiryTypeObserver(InquiryDefaultActivity inquiryDefaultActivity) {
        this.activity = inquiryDefaultActivity;
    }

    @Override
    public final void onChanged(Inquiry inquiry) {
        InquiryDefaultActivity activity = this.activity;
        List<InquiryBean> list = inquiry.getList();
        // With an inquiry id of -1, no popup is built.
        if (activity.getInquiryId() != -1) {
            StringBuilder sb = new StringBuilder();
            sb.append("选择“");
            int i = activity.getInquiryId();
            // Ids 1 to 4 map to adult male, adult female, boy and girl. For example, id 3 gives
            // the title 选择“男孩”默认问诊单. Any other id leaves an empty label between the quotes.
            sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "" : "女孩" : "男孩" : "成年女性" : "成年男性");
            sb.append("”默认问诊单");
            // The InquirySelectAction gets the activity, so the selection is handled against this
            // screen.
            InquirySelectPopup.factory.create(activity, sb.toString(), list, new InquirySelectAction(activity)).s();
        }
    }

}
