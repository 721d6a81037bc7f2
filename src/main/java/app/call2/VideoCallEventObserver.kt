/*
 * Drives the call handshake from signaling events, dispatching each on its callAction. Rings are
 * confirmed as valid or invalid, and callee confirmations start or leave the channel. Cancels
 * close the screen, voice invites turn off video, and answers are echoed back as confirmations.
 * Shared state lives in the CallManager instance, which holds the call id, state and device ids,
 * and in activity flags such as inviteSent.
 */
package app.call2

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.call.CallManager
import app.ui.task.ActionRunnable
import app.ui.task.SurfaceAndToastRunnable
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.event.AlertEvent
import com.hyphenate.easecallkit.event.AnswerEvent
import com.hyphenate.easecallkit.event.BaseEvent
import com.hyphenate.easecallkit.event.ConfirmCallEvent
import com.hyphenate.easecallkit.event.ConfirmRingEvent
import com.hyphenate.easecallkit.event.InviteEvent
import com.hyphenate.easecallkit.utils.EaseCallAction
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.calriria.doctor.ui.advisory.call.CallSessionManager
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class VideoCallEventObserver(private val activity: VideoCallNewActivity) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // A non-null value of another type makes this cast throw; a null value does nothing.
        val event = o as BaseEvent?
        event?.run {
            when (event.callAction) {
                EaseCallAction.CALL_ALERT -> {
                    val alertEvent = event as AlertEvent
                    val ringEvent = ConfirmRingEvent()
                    // The ring is only valid for the current call while it has not been answered yet.
                    if (TextUtils.equals(alertEvent.callId, CallManager.getInstance().callId) && CallManager.getInstance().callState != EaseCallState.CALL_ANSWERED) {
                        val calleeDevId = alertEvent.calleeDevId
                        ringEvent.calleeDevId = calleeDevId
                        ringEvent.valid = true
                        activity.sendCmdMsg(ringEvent, activity.remoteUsername)
                    } else {
                        val calleeDevId = alertEvent.calleeDevId
                        ringEvent.calleeDevId = calleeDevId
                        ringEvent.valid = false
                        activity.sendCmdMsg(ringEvent, activity.remoteUsername)
                    }
                    // inviteSent is set after either reply, valid or not, and the answer branch
                    // reads it to decide how a busy result is reported.
                    activity.inviteSent = true
                }

                EaseCallAction.CALL_CONFIRM_CALLEE -> {
                    val confirmCallEvent = event as ConfirmCallEvent
                    val calleeDevId = confirmCallEvent.calleeDevId
                    val result = confirmCallEvent.result
                    activity.timeHandler.removeMessages(0)

                    // For this device, accept joins the channel and marks the call ongoing, and
                    // refuse leaves the channel. Any other result does nothing.
                    if (TextUtils.equals(calleeDevId, CallManager.deviceId)) {
                        if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_ACCEPT)) {
                            // Outcome: The callee accepted the call.

                            // Update the call state to reflect that it has been answered.
                            CallManager.getInstance().callState = EaseCallState.CALL_ANSWERED
                            // Because the state is answered before joining, a later alert for this
                            // call gets a ring reply with valid set to false.
                            activity.initEngineAndJoinChannel()
                            activity.makeOngoingStatus()
                        } else if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_REFUSE)) {
                            // Outcome: The callee refused the call.
                            activity.exitChannel()
                        }
                    } else {
                        // The calleeDevId in the event did not match the current device's ID.
                        activity.runOnUiThread(SurfaceAndToastRunnable(result, activity, 1))
                    }
                }

                EaseCallAction.CALL_CANCEL -> {
                    // The timer message is cleared only for an outgoing call, but the channel is
                    // always exited before the activity finishes with state 6.
                    if (!activity.isComingCall) {
                        activity.timeHandler.removeMessages(0)
                    }
                    activity.exitChannel()
                    activity.finishWithState(6)
                }

                EaseCallAction.CALL_INVITE -> {
                    val inviteEvent = event as InviteEvent
                    val type = inviteEvent.type
                    // Only a voice-call invite is handled. Its type is written to the activity,
                    // the CallManager instance and CallSessionManager so all three agree, and
                    // video is disabled when an engine exists.
                    if (type == EaseCallType.SINGLE_VOICE_CALL) {
                        // Switch the call to voice only
                        activity.callType = EaseCallType.SINGLE_VOICE_CALL
                        val session = CallManager.getInstance()
                        session.callType = EaseCallType.SINGLE_VOICE_CALL

                        val callSessionManager = CallSessionManager.getInstance(activity.applicationContext)
                        callSessionManager.callType = activity.callType

                        activity.rtcEngine?.disableVideo()
                    }
                }

                EaseCallAction.CALL_ANSWER -> {
                    val answerEvent = event as AnswerEvent
                    val confirmEvent = ConfirmCallEvent()
                    val transVoice = answerEvent.transVoice
                    // Copying both device ids and the result lets the receiving side compare
                    // calleeDevId with its own device id, as the confirm branch here does.
                    confirmEvent.calleeDevId = answerEvent.calleeDevId
                    confirmEvent.callerDevId = answerEvent.callerDevId
                    confirmEvent.result = answerEvent.result
                    if (TextUtils.equals(confirmEvent.result, EaseMsgUtils.CALL_ANSWER_BUSY)) {
                        // Handle busy
                        if (!activity.inviteSent) {
                            activity.timeHandler.removeMessages(0)
                            activity.runOnUiThread(CallBusyRunnable(activity, 0))
                        } else {
                            activity.timeHandler.removeMessages(0)
                            activity.sendCmdMsg(confirmEvent, activity.remoteUsername)
                        }
                    } else if (TextUtils.equals(answerEvent.result, EaseMsgUtils.CALL_ANSWER_ACCEPT)) {
                        // Setting the state to answered here makes any later alert for this call
                        // get an invalid ring reply.
                        CallManager.getInstance().callState = EaseCallState.CALL_ANSWERED
                        activity.timeHandler.removeMessages(0)
                        activity.sendCmdMsg(confirmEvent, activity.remoteUsername)
                        // When transVoice is set, ActionRunnable is posted to the UI thread after
                        // the confirmation has been sent.
                        if (transVoice) {
                            activity.runOnUiThread(ActionRunnable(activity, 1))
                        }
                    } else if (TextUtils.equals(answerEvent.result, EaseMsgUtils.CALL_ANSWER_REFUSE)) {
                        // A refusal is confirmed back without changing the call state, and results
                        // matching none of the three cases are ignored.
                        activity.timeHandler.removeMessages(0)
                        activity.sendCmdMsg(confirmEvent, activity.remoteUsername)
                    }
                }

                else -> {

                }
            }
        }
    }
}
