/*
 * When a complaint submission response arrives, posts an empty string on the EventBus refresh keys
 * for the waiting-confirmation and medical-history lists, then finishes the activity; the response
 * content itself is never read.
 */
package app.complain;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ComplainRsp;
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteActivity;

import app.chat.EventBus;

public final class ComplainFinishObserver implements Observer<ComplainRsp> {
    public final PatientComplainWriteActivity activity;

    public ComplainFinishObserver(PatientComplainWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ComplainRsp complainRsp) {
        EventBus.get("KEY_REFRESH_WAIT_CONFIRM").post("");
        EventBus.get("KEY_REFRESH_HISTORY_MEDICAL").post("");
        activity.finish();
    }
}
