/*
 * Replaces the whole list in the activity's adapter with the list carried by each emitted Inquiry.
 */
package app.inquiry3;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Inquiry;
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultActivity;

public final class InquiryListObserver implements Observer<Inquiry> {

    public final InquiryDefaultActivity activity;

    public InquiryListObserver(InquiryDefaultActivity inquiryDefaultActivity) {
        this.activity = inquiryDefaultActivity;
    }

    @Override
    public final void onChanged(Inquiry inquiry) {
        // The previous adapter contents are discarded, not merged.
        this.activity.getAdapter().setList(inquiry.getList());
    }

}
