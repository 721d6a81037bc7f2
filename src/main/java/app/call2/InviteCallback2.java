/*
 * Receives the send result of the call invite message and passes it to the activity's call kit
 * listener, if one is set. Both outcomes are logged under the CallActivity tag.
 */
package app.call2;

import com.hyphenate.EMCallBack;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.util.EMLog;
import com.calriria.doctor.ui.advisory.call.CallActivity;

public final class InviteCallback2 implements EMCallBack {
    public final CallActivity activity;

    @Override
    public final void onError(int code, String error) {
        String[] suggestAdapter = CallActivity.suggestAdapter;
        EMLog.e("CallActivity", "Invite call error " + code + ", " + error);
        EaseCallKitListener easeCallKitListener = activity.callKitListener;
        if (easeCallKitListener != null) {
            // On failure the listener gets an IM_ERROR with the send code and text. It is then
            // told the invite was sent all the same, so it sees the same closing callback as on
            // success.
            easeCallKitListener.onCallError(EaseCallKit.EaseCallError.IM_ERROR, code, error);
            activity.callKitListener.onInViteCallMessageSent();
        }
    }

    @Override
    public final void onProgress(int progress, String status) {
    }

    @Override
    public final void onSuccess() {
        String[] suggestAdapter = CallActivity.suggestAdapter;
        EMLog.d("CallActivity", "Invite call success");
        EaseCallKitListener easeCallKitListener = activity.callKitListener;
        if (easeCallKitListener != null) {
            easeCallKitListener.onInViteCallMessageSent();
        }
    }

    public InviteCallback2(CallActivity activity) {
        this.activity = activity;
    }
}
