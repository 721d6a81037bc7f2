/*
 * Serves a chat screen's online-status callback and a player listener invocation from one host
 * object. Host is cast separately in each callback, so it must match whichever callback is
 * actually invoked.
 */
package app.callback

import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayerImpl
import com.calriria.doctor.customer.CusTomerChatAct
import com.sytenix.oslib.manager.OnlineMessageManager
import java.util.Objects

class ChatStatusListener(val host: Any) : BasePlayer.ListenerInvocation, OnlineMessageManager.OnlineStatusListener {
    override fun onStatusChanged(status: Int) {
        val activity = host as CusTomerChatAct
        val flag = CusTomerChatAct.DEFAULT_FLAG
        Objects.requireNonNull(activity)
        return
    }

    override fun invokeListener(listener: Player.EventListener) {
        val update = host as ExoPlayerImpl.PlaybackInfoUpdate
        // Forwards the timeline and its change reason, both carried by the same update.
        return listener.onTimelineChanged(update.playbackInfo.timeline, update.timelineChangeReason)
    }
}
