/*
 * Reacts to call-signalling events delivered to a lifecycle Observer and drives CallActivity
 * through the call handshake. Each event is switched on its callAction. A voice invite downgrades
 * the call to voice, and a cancel leaves the channel. An answer is echoed back to the remote user
 * as a confirm, and an alert is answered with a ring confirmation. A callee confirmation either
 * joins the channel on this device or ends the call because another device handled it. Most
 * branches remove message 0 from timeoutHandler, and the ringConfirmed flag set by the alert
 * branch decides how a later busy answer is handled.
 */
package app.call2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.event.AlertEvent;
import com.hyphenate.easecallkit.event.AnswerEvent;
import com.hyphenate.easecallkit.event.BaseEvent;
import com.hyphenate.easecallkit.event.ConfirmCallEvent;
import com.hyphenate.easecallkit.event.ConfirmRingEvent;
import com.hyphenate.easecallkit.event.InviteEvent;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.calriria.doctor.ui.advisory.call.CallActivity;
import com.calriria.doctor.ui.advisory.call.CallSessionManager;

import app.call.CallManager;

import io.agora.rtc.RtcEngine;

import java.util.Objects;

public final class CallEventObserver implements Observer {
    public final CallActivity activity;

    @Override
    public final void onChanged(Object obj) {
        CallActivity activity = this.activity;
        BaseEvent callEvent = (BaseEvent) obj;

        String[] suggestAdapter = CallActivity.suggestAdapter;
        Objects.requireNonNull(activity);
        // A null event is ignored, and any action not listed falls to default and does nothing.
        if (callEvent != null) {
            switch (callEvent.callAction) {
                case CALL_INVITE:
                    InviteEvent inviteEvent = (InviteEvent) callEvent;
                    // Only a voice invite acts. The call type is set in the activity, CallManager
                    // and CallSessionManager alike so the three agree, and video is turned off in
                    // the engine, if one exists, before the UI is switched.
                    if (inviteEvent.type == EaseCallType.SINGLE_VOICE_CALL) {
                        EaseCallType easeCallType = EaseCallType.SINGLE_VOICE_CALL;
                        activity.callType = easeCallType;
                        CallManager.getInstance().callType = easeCallType;
                        CallSessionManager.getInstance(activity.getApplicationContext()).callType = activity.callType;
                        RtcEngine rtcEngine = activity.rtcEngine;
                        if (rtcEngine != null) {
                            rtcEngine.disableVideo();
                        }
                        activity.changeVideoVoiceState();
                        return;
                    }
                    return;
                case CALL_CANCEL:
                    // Message 0 is removed only on the callee side. Either side then leaves the
                    // channel, and the listener, if set, is told the remote side cancelled.
                    if (!activity.isCaller) {
                        activity.timeoutHandler.removeMessages(0);
                    }
                    activity.exitChannel();
                    EaseCallKitListener easeCallKitListener = activity.callKitListener;
                    if (easeCallKitListener != null) {
                        EaseCallType callType = activity.callType;
                        String channelName = activity.channelName;
                        EaseCallEndReason easeCallEndReason = EaseCallEndReason.EaseCallEndReasonRemoteCancel;
                        easeCallKitListener.onEndCallWithReason(callType, channelName, easeCallEndReason, 0);
                        return;
                    }
                    return;
                case CALL_ANSWER:
                    AnswerEvent answerEvent = (AnswerEvent) callEvent;
                    // The confirm copies both device ids and the result from the answer, so one
                    // object serves the busy, accept and refuse replies below.
                    ConfirmCallEvent confirmCallEvent = new ConfirmCallEvent();
                    boolean transVoice = answerEvent.transVoice;
                    confirmCallEvent.calleeDevId = answerEvent.calleeDevId;
                    confirmCallEvent.callerDevId = answerEvent.callerDevId;
                    confirmCallEvent.result = answerEvent.result;
                    if (TextUtils.equals(answerEvent.result, EaseMsgUtils.CALL_ANSWER_BUSY)) {
                        // Busy after a confirmed ring only echoes the confirm to the remote user.
                        // Busy before any ring confirmation ends the call locally through
                        // BusyCallTask on the UI thread.
                        if (activity.ringConfirmed) {
                            activity.timeoutHandler.removeMessages(0);
                            activity.sendCmdMsg(confirmCallEvent, activity.remoteUserId);
                            return;
                        } else {
                            activity.timeoutHandler.removeMessages(0);
                            activity.runOnUiThread(new BusyCallTask(activity));
                            return;
                        }
                    }
                    if (TextUtils.equals(answerEvent.result, EaseMsgUtils.CALL_ANSWER_ACCEPT)) {
                        // Accept marks the shared call state answered, which the alert branch
                        // checks to mark later rings invalid, then confirms to the remote user. If
                        // the answer asked to switch to voice, SwitchToVoiceTask runs on the UI
                        // thread.
                        CallManager.getInstance().callState = EaseCallState.CALL_ANSWERED;
                        activity.timeoutHandler.removeMessages(0);
                        activity.sendCmdMsg(confirmCallEvent, activity.remoteUserId);
                        if (transVoice) {
                            activity.runOnUiThread(new SwitchToVoiceTask(activity));
                            return;
                        }
                        return;
                    }
                    // Refuse is only confirmed back, and any other result is dropped.
                    if (TextUtils.equals(answerEvent.result, EaseMsgUtils.CALL_ANSWER_REFUSE)) {
                        activity.timeoutHandler.removeMessages(0);
                        activity.sendCmdMsg(confirmCallEvent, activity.remoteUserId);
                        return;
                    }
                    return;
                case CALL_ALERT:
                    AlertEvent alertEvent = (AlertEvent) callEvent;
                    ConfirmRingEvent confirmRingEvent = new ConfirmRingEvent();
                    // The ring is valid only when the call id matches CallManager's callId
                    // and the call is not yet answered. Either way ringConfirmed becomes true,
                    // which the busy branch checks.
                    if (TextUtils.equals(alertEvent.callId, CallManager.getInstance().callId) && CallManager.getInstance().callState != EaseCallState.CALL_ANSWERED) {
                        confirmRingEvent.calleeDevId = alertEvent.calleeDevId;
                        confirmRingEvent.valid = Boolean.TRUE;
                        activity.sendCmdMsg(confirmRingEvent, activity.remoteUserId);
                        activity.ringConfirmed = true;
                        return;
                    }
                    confirmRingEvent.calleeDevId = alertEvent.calleeDevId;
                    confirmRingEvent.valid = Boolean.FALSE;
                    activity.sendCmdMsg(confirmRingEvent, activity.remoteUserId);
                    activity.ringConfirmed = true;
                    return;
                case CALL_CONFIRM_CALLEE:
                    ConfirmCallEvent confirmCallEvent2 = (ConfirmCallEvent) callEvent;
                    String calleeDevId = confirmCallEvent2.calleeDevId;
                    String result = confirmCallEvent2.result;
                    activity.timeoutHandler.removeMessages(0);
                    // The confirmation is for this device only when calleeDevId equals
                    // CallManager.deviceId. Accept marks the call answered, joins the channel and
                    // shows the ongoing state, refuse leaves the channel, and other results do
                    // nothing.
                    if (TextUtils.equals(calleeDevId, CallManager.deviceId)) {
                        if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_ACCEPT)) {
                            CallManager.getInstance().callState = EaseCallState.CALL_ANSWERED;
                            activity.initEngineAndJoinChannel();
                            activity.makeOngoingStatus();
                            return;
                        } else {
                            if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_REFUSE)) {
                                activity.exitChannel();
                                return;
                            }
                            return;
                        }
                    }
                    // A confirmation naming another device means the call was taken or refused
                    // there, so HandledElsewhereTask ends it here with a toast chosen from result.
                    activity.runOnUiThread(new HandledElsewhereTask(activity, result));
                    return;
                default:
                    return;
            }
        }
    }

    public CallEventObserver(CallActivity activity) {
        this.activity = activity;
    }
}
