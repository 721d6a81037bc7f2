/*
 * Ends the call on this device, on the UI thread, after a callee confirmation named a different
 * device. It toasts a message picked from result and leaves the channel. When a listener is set,
 * it reports the end to the call kit listener with the handled-on-other-device reason.
 */
package app.call2;

import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.call.CallActivity;

public final class HandledElsewhereTask implements Runnable {
    public final CallActivity activity;

    /**
     * Answer result from the confirmation, compared with the EaseMsgUtils answer constants.
     */
    public final String result;

    @Override
    public final void run() {
        String message;
        // An accept result shows the other-side-hang-up string and a refuse result shows the
        // rejected string. Any other result leaves message null.
        if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_ACCEPT)) {
            message = activity.getString(R.string.other_side_has_hang_up);
        } else {
            message = TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_REFUSE) ? activity.getString(R.string.operation_is_rejected) : null;
        }

        Toast.makeText(this.activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        this.activity.exitChannel();
        CallActivity activity = this.activity;
        EaseCallKitListener easeCallKitListener = activity.callKitListener;
        if (easeCallKitListener != null) {
            EaseCallType easeCallType = activity.callType;
            String channelName = activity.channelName;
            EaseCallEndReason easeCallEndReason = EaseCallEndReason.EaseCallEndReasonHandleOnOtherDevice;
            easeCallKitListener.onEndCallWithReason(easeCallType, channelName, easeCallEndReason, 0);
        }
    }

    public HandledElsewhereTask(CallActivity activity, String result) {
        this.activity = activity;
        this.result = result;
    }
}
