/*
 * On every change, whatever the value, posts an empty string to the REFRESH_INQUIRY_LIST channel
 * and then finishes the inquiry add activity.
 */
package app.inquiry2;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.inquiry.add.InquiryAddActivity;

import app.chat.EventBus;

public final class InquiryRefreshObserver implements Observer {
    public final InquiryAddActivity activity;

    public InquiryRefreshObserver(InquiryAddActivity act) {
        this.activity = act;
    }

    @Override
    public final void onChanged(Object obj) {
        EventBus.get("REFRESH_INQUIRY_LIST").post("");
        activity.finish();
    }
}
