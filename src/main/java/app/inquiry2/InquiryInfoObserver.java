/*
 * Lifecycle observer for an inquiry add screen: each emitted InquiryInfo has its inner info stored
 * with setInquiry before fillInquiry is called.
 */
package app.inquiry2;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.InquiryInfo;
import com.calriria.doctor.ui.inquiry.add.InquiryAddActivity;

public final class InquiryInfoObserver implements Observer {
    public final InquiryAddActivity activity;

    public InquiryInfoObserver(InquiryAddActivity act) {
        this.activity = act;
    }

    @Override
    public final void onChanged(Object obj) {
        InquiryInfo info = (InquiryInfo) obj;
        activity.setInquiry(info.getInfo());
        activity.fillInquiry();
    }
}
