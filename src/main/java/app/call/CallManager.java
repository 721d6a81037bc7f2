package app.call;

import android.content.Context;
import android.content.Intent;

import com.calriria.doctor.data.PatientVideoInfo;
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallKitUtils;
import com.hyphenate.easecallkit.utils.EaseCallState;

/**
 * State of the one call this device can be in (type, state, call id, the devices on both ends) and
 * the start of an outgoing video call. The call screen and the call signalling read and write it.
 */
public final class CallManager {

    /** Settings of the call engine. */
    public static final class CallConfig {
        /** How long an outgoing call rings before it is cancelled, in ms. */
        public final long callTimeOut;
        public final String agoraAppId;
        public final boolean enableRTCToken;

        public CallConfig(long callTimeOut, String agoraAppId, boolean enableRTCToken) {
            this.callTimeOut = callTimeOut;
            this.agoraAppId = agoraAppId;
            this.enableRTCToken = enableRTCToken;
        }

        public long getCallTimeOut() {
            return callTimeOut;
        }

        public String getAgoraAppId() {
            return agoraAppId;
        }

        public boolean isEnableRTCToken() {
            return enableRTCToken;
        }
    }

    /** This device's id in call signalling: the caller's or the callee's device id, as the case may be. */
    public static final String deviceId = "android_" + EaseCallKitUtils.getRandomString(12);

    private static final CallManager INSTANCE = new CallManager();

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public volatile EaseCallType callType = EaseCallType.SINGLE_VIDEO_CALL;
    public volatile EaseCallState callState = EaseCallState.CALL_IDLE;
    /** Id of the current call; null when there is none. */
    public volatile String callId;
    /** Device id of the other end that invited this one. */
    public volatile String callerDevId;
    /** The patient of the current video call. */
    public volatile PatientVideoInfo callInfo;
    /** An incoming invite waiting for the call screen; null when none. */
    public volatile Object pendingCall;
    /** Task id of the call screen, -1 when none is open. */
    public volatile int taskId = -1;
    public volatile EaseCallKitListener callKitListener;
    public final CallConfig config = new CallConfig(30000L, "", true);

    /** The application context, given by the notifier the main screen creates. */
    volatile Context appContext;

    private CallManager() {
    }

    /** The application context once the main screen has made its notifier; null before. */
    public Context appContext() {
        return appContext;
    }

    /**
     * Opens the call screen for an outgoing video call to the patient's IM account, on the channel
     * and with the token the server issued for this consultation.
     */
    public void startVideoCall(String username, int uid, String token, String channelName, String consultId,
                               String videoId, PatientVideoInfo info) {
        Context context = appContext;
        if (context == null || callState != EaseCallState.CALL_IDLE) return;
        callType = EaseCallType.SINGLE_VIDEO_CALL;
        callState = EaseCallState.CALL_OUTGOING;
        callId = null;
        callInfo = info;
        Intent intent = new Intent(context, VideoCallNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isComingCall", false);
        intent.putExtra("username", username);
        intent.putExtra("channelName", channelName);
        intent.putExtra("uid", uid);
        intent.putExtra("token", token);
        intent.putExtra("consult_id", consultId);
        intent.putExtra("video_id", videoId);
        intent.putExtra("EXTRA_PATIENT_VIDEO_INFO", info);
        context.startActivity(intent);
    }
}
