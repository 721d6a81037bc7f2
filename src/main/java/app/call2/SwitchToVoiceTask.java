/*
 * Turns the current call into a voice call on the UI thread. The voice type is written to the
 * activity, CallManager and CallSessionManager so all three agree. Only then is
 * changeVideoVoiceState called to update the screen.
 */
package app.call2;

import com.hyphenate.easecallkit.base.EaseCallType;
import com.calriria.doctor.ui.advisory.call.CallActivity;
import com.calriria.doctor.ui.advisory.call.CallSessionManager;

import app.call.CallManager;

public final class SwitchToVoiceTask implements Runnable {
    public final CallActivity activity;

    @Override
    public final void run() {
        EaseCallType easeCallType = EaseCallType.SINGLE_VOICE_CALL;
        activity.callType = easeCallType;
        CallManager.getInstance().callType = easeCallType;
        CallSessionManager sessionManager = CallSessionManager.getInstance(activity.getApplicationContext());
        CallActivity activity = this.activity;
        sessionManager.callType = activity.callType;
        activity.changeVideoVoiceState();
    }

    public SwitchToVoiceTask(CallActivity activity) {
        this.activity = activity;
    }
}
