/*
 * Runs one of four actions on an untyped target, picked by kind: a session fragment call, hiding
 * player controls, leaving a video call, or hiding a keyboard container. The target's cast must
 * match the kind, or run throws ClassCastException.
 */
package app.text

import app.call.CallManager
import app.mirito.SafeKeyboardUtil
import app.topspeed.ClickDispatcher
import com.google.android.exoplayer2.ui.PlayerControlView
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.util.EMLog
import com.calriria.doctor.ui.advisory.call.CallSessionManager
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import com.sytenix.oskit.fragment.SessionFragment
import adapter.BaseListAdapter

class CallbackRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The target must be a BaseListAdapter whose item listener is a ClickDispatcher
                // hosted by a SessionFragment; a break anywhere in this chain throws.
                val itemListener = (target as BaseListAdapter<*, *>).itemListener
                val host = (itemListener as ClickDispatcher).host
                val fragment = host as SessionFragment
                SessionFragment.h(fragment)
            }
            1 -> {
                val view = target as PlayerControlView
                view.hide()
            }
            2 -> {
                val activity = target as VideoCallNewActivity
                EMLog.i("VideoCallNewActivity", "exit channel channelName: " + activity.channelName)
                // The ring is stopped and the float window hidden before the shared CallManager is
                // reset to CALL_IDLE with no call info, so that code reading that state after
                // finish sees no active call.
                if (activity.isPlayingRing) {
                    activity.stopPlayRing()
                }
                activity.isJoined = false
                if (activity.isFloatWindowShowing()) {
                    CallSessionManager.getInstance(activity.applicationContext).hideFloatWindow()
                }
                CallManager.getInstance().callState = EaseCallState.CALL_IDLE
                CallManager.getInstance().callInfo = null
                activity.finish()
            }
            else -> {
                // Any kind above 2 hides the keyboard container.
                val keyboard = target as SafeKeyboardUtil
                keyboard.hideKeyContainer()
            }
        }
    }
}
