/*
 * Observer for the prescription detail screen that shows a fixed save-success toast each time a
 * value arrives.
 */
package app.prescription.share;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailActivity;

public final class SharePrescriptionObserver implements Observer {
    public final SharePrescriptionDetailActivity activity;

    @Override
    public final void onChanged(Object it) {
        // The value must be a Boolean or the cast throws; true and false both lead to the same
        // toast.
        Boolean vv = (Boolean)it;
        activity.showToast("保存成功");
    }

    public SharePrescriptionObserver(SharePrescriptionDetailActivity activity) {
        this.activity = activity;
    }
}
