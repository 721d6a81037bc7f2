/*
 * Reacts to a refresh signal by reloading the inquiry data in this activity's view model. It also
 * broadcasts a refresh event so that other screens listening on the same channel reload too.
 */
package app.inquiry3;

import androidx.lifecycle.Observer;

import app.chat.EventBus;

import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultActivity;

public final class InquiryRefreshObserver implements Observer<Empty> {

    public final InquiryDefaultActivity activity;

    public InquiryRefreshObserver(InquiryDefaultActivity inquiryDefaultActivity) {
        this.activity = inquiryDefaultActivity;
    }

    @Override
    public final void onChanged(Empty empty) {
        this.activity.getViewModel().loadInquiry(false);
        // The empty-string payload only signals; subscribers of "REFRESH_INQUIRY_LIST" receive it.
        EventBus.get("REFRESH_INQUIRY_LIST").post("");
    }

}
