/*
 * Handles a tap on the accept button by stopping the ringtone and sending the remote user an
 * accept answer. The answer carries the current call id and the caller's device id from the
 * CallManager instance, with this device as callee.
 */
package app.call2

import android.widget.ImageButton
import app.call.CallManager
import com.hyphenate.easecallkit.event.AnswerEvent
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class AcceptCallClickListener(private val activity: VideoCallNewActivity) : (ImageButton) -> Unit {
    override fun invoke(it: ImageButton) {
        // Outgoing calls are ignored, so the tap does nothing unless the call is incoming.
        if (activity.isComingCall) {
            activity.stopPlayRing()
            val answerEvent = AnswerEvent()
            answerEvent.result = EaseMsgUtils.CALL_ANSWER_ACCEPT
            answerEvent.callId = CallManager.getInstance().callId
            answerEvent.callerDevId = CallManager.getInstance().callerDevId
            // The callee id comes from CallManager, the same value VideoCallEventObserver compares on
            // confirm.
            answerEvent.calleeDevId = CallManager.deviceId
            activity.sendCmdMsg(answerEvent, activity.remoteUsername)
        }
    }

}
