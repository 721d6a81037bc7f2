/*
 * Starts the call clock once a remote user is reported. It stores the user's id as remoteUid and
 * restarts the chronometer from now if there is one. It records callStartTime before sending
 * message 7, the message CallDurationTicker keeps re-posting, so the first tick measures from this
 * moment. For a voice call the footer call icon is switched to its selected image.
 */
package app.call2;

import android.os.SystemClock;

import com.hyphenate.easecallkit.base.EaseCallType;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.call.CallActivity;

import app.call.CallManager;

public final class CallTimerStartTask implements Runnable {
    public final CallActivity.RtcEventHandler handler;

    public final int sessionId;

    @Override
    public final void run() {
        CallActivity.RtcEventHandler rtcEventHandler = handler;
        int uid = sessionId;
        CallActivity activity = rtcEventHandler.activity;
        activity.remoteUid = uid;
        if (activity.chronometer != null) {
            activity.chronometer.setBase(SystemClock.elapsedRealtime());
            activity.chronometer.start();
        }
        activity.callStartTime = SystemClock.elapsedRealtime();
        activity.timerHandler.sendEmptyMessage(7);
        if (CallManager.getInstance().callType == EaseCallType.SINGLE_VOICE_CALL) {
            rtcEventHandler.activity.callIcon.setImageResource(R.drawable.ease_call_voice_ico_footview_selected);
        }
    }

    public CallTimerStartTask(CallActivity.RtcEventHandler rtcEventHandler, int uid) {
        this.handler = rtcEventHandler;
        this.sessionId = uid;
    }
}
