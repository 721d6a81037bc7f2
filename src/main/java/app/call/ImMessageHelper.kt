package app.call

import android.media.Ringtone
import android.media.RingtoneManager
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.event.AlertEvent
import com.hyphenate.easecallkit.event.AnswerEvent
import com.hyphenate.easecallkit.event.BaseEvent
import com.hyphenate.easecallkit.event.CallCancelEvent
import com.hyphenate.easecallkit.event.ConfirmCallEvent
import com.hyphenate.easecallkit.event.ConfirmRingEvent
import com.hyphenate.easecallkit.event.InviteEvent
import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus
import com.hyphenate.easecallkit.utils.EaseCallAction
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import kotlin.concurrent.thread

/**
 * Turns call signalling commands (ext msgType = [EaseMsgUtils.CALL_MSG_INFO]) into call events for
 * the call screen, which observes them on [EaseLiveDataBus] under the single-call key. As the call
 * kit's own listener (registered with the IM client at start) it hears them on every page; pages that
 * hand their commands on too don't repeat one.
 */
object ImMessageHelper : EMMessageListener {

    /** Ids of the call messages already handed on (the newest few). */
    private val handled = LinkedHashSet<String>()

    override fun onMessageReceived(messages: List<EMMessage>) {}

    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        messages.forEach { handleCmdMessage(it) }
    }

    private var ringtone: Ringtone? = null

    /** The ring tone played when a call invite arrives; null before the app context is known. */
    @JvmStatic
    fun getRingtone(): Ringtone? {
        if (ringtone == null) {
            val context = CallManager.getInstance().appContext() ?: return null
            ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        }
        return ringtone
    }

    /** Hands a command message's call event to the call screen; other commands are left alone. */
    @JvmStatic
    fun handleCmdMessage(message: EMMessage) {
        if (message.body !is EMCmdMessageBody) return
        if (message.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, "") != EaseMsgUtils.CALL_MSG_INFO) return
        val action = EaseCallAction.getfrom(message.getStringAttribute(EaseMsgUtils.CALL_ACTION, "")) ?: return
        synchronized(handled) {
            if (!handled.add(message.msgId)) return
            if (handled.size > 50) handled.remove(handled.first())
        }
        val event: BaseEvent = when (action) {
            EaseCallAction.CALL_INVITE -> InviteEvent().apply {
                type = EaseCallType.getfrom(message.getIntAttribute(EaseMsgUtils.CALL_TYPE, EaseCallType.SINGLE_VIDEO_CALL.code))
            }
            EaseCallAction.CALL_ALERT -> AlertEvent()
            EaseCallAction.CALL_CONFIRM_RING -> ConfirmRingEvent().apply {
                valid = message.getStringAttribute(EaseMsgUtils.CALL_STATUS, "false").toBoolean()
            }
            EaseCallAction.CALL_CANCEL -> CallCancelEvent()
            EaseCallAction.CALL_ANSWER -> AnswerEvent().apply {
                result = message.getStringAttribute(EaseMsgUtils.CALL_RESULT, "")
                transVoice = message.getStringAttribute(EaseMsgUtils.CALLED_TRANSE_VOICE, "false").toBoolean()
            }
            EaseCallAction.CALL_CONFIRM_CALLEE -> ConfirmCallEvent().apply {
                result = message.getStringAttribute(EaseMsgUtils.CALL_RESULT, "")
            }
            EaseCallAction.CALL_VIDEO_TO_VOICE -> BaseEvent(action)
        }
        event.callId = message.getStringAttribute(EaseMsgUtils.CLL_ID, "")
        event.callerDevId = message.getStringAttribute(EaseMsgUtils.CALL_DEVICE_ID, "")
        event.calleeDevId = message.getStringAttribute(EaseMsgUtils.CALLED_DEVICE_ID, "")
        // An invite while no call is going on rings for a few seconds.
        if (action == EaseCallAction.CALL_INVITE && CallManager.getInstance().callState == EaseCallState.CALL_IDLE) {
            getRingtone()?.let {
                it.play()
                thread(isDaemon = true) { RingtoneStopper() }
            }
        }
        val key = if (CallManager.getInstance().callType == EaseCallType.CONFERENCE_CALL)
            EaseCallType.CONFERENCE_CALL.toString() else EaseCallType.SINGLE_VIDEO_CALL.toString()
        EaseLiveDataBus.get().with(key, BaseEvent::class.java).postValue(event)
    }
}
