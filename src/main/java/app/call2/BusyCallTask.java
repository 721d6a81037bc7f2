/*
 * Runs on the UI thread when the callee answers busy before any ring was confirmed. It toasts the
 * busy tip, leaves the channel, then tells the call kit listener the call ended with the busy
 * reason. The listener is read only after exitChannel has run, and a null listener just skips the
 * report.
 */
package app.call2;

import android.widget.Toast;

import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.call.CallActivity;

public final class BusyCallTask implements Runnable {
    public final CallActivity activity;

    @Override
    public final void run() {
        String string = activity.getString(R.string.tip_busy);
        Toast.makeText(activity.getApplicationContext(), string, Toast.LENGTH_SHORT).show();
        activity.exitChannel();
        CallActivity activity = this.activity;
        EaseCallKitListener easeCallKitListener = activity.callKitListener;
        if (easeCallKitListener != null) {
            EaseCallType easeCallType = activity.callType;
            String channelName = activity.channelName;
            EaseCallEndReason easeCallEndReason = EaseCallEndReason.EaseCallEndReasonBusy;
            easeCallKitListener.onEndCallWithReason(easeCallType, channelName, easeCallEndReason, 0);
        }
    }

    public BusyCallTask(CallActivity activity) {
        this.activity = activity;
    }
}
