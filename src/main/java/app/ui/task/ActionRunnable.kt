/*
 * Runs one of four UI actions chosen by kind, casting target to the type that action needs. Kind 0
 * releases a spherical view's video surface, and kind 1 switches a video call to voice. Kind 2
 * opens the chapter screen for a book, and any other kind hides the safe keyboard's visible
 * request and refocuses its edit text. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package app.ui.task

import android.content.Intent
import app.call.CallManager
import app.mirito.SafeKeyboardUtil
import app.read.listener.ReadCache
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView.VideoSurfaceListener
import com.hyphenate.easecallkit.base.EaseCallType
import com.calriria.doctor.ui.advisory.call.CallSessionManager
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import com.calriria.doctor.ui.book.ChapterActivity
import com.calriria.doctor.ui.book.ReadActivity

class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as SphericalGLSurfaceView
                val surface2 = view.h
                // The work runs only when h is set. The listener in i hears of the destruction
                // first, and then g and h are released and nulled, so a later surface setup starts
                // from empty fields.
                if (surface2 != null) {
                    val cb = view.i
                    if (cb != null) {
                        (cb as VideoSurfaceListener).onVideoSurfaceDestroyed(surface2)
                    }
                    val oldTexture = view.g
                    val oldSurface = view.h
                    oldTexture?.release()
                    oldSurface?.release()
                    view.g = null
                    view.h = null
                }
            }
            1 -> {
                val activity = target as VideoCallNewActivity
                // The voice call type is copied into CallManager and CallSessionManager, so all
                // three hold the same value.
                activity.callType = EaseCallType.SINGLE_VOICE_CALL
                val cType = activity.callType
                CallManager.getInstance().callType = cType
                CallSessionManager.getInstance(activity.applicationContext).callType = activity.callType
            }
            2 -> {
                val activity = target as ReadActivity
                val intent = Intent(activity, ChapterActivity::class.java)
                val cache = ReadCache.getInstance()
                val book = activity.book
                // The book goes into ReadCache.cache under a current-time key sent as the data_key
                // extra, instead of inside the Intent. The result comes back with request code
                // 1002.
                val key = System.currentTimeMillis().toString()
                intent.putExtra("data_key", key)
                ReadCache.cache.put(key, book)
                activity.startActivityForResult(intent, 1002)
            }
            else -> {
                val keyboardUtil = target as SafeKeyboardUtil
                keyboardUtil.isVisibleRequested = false
                // currentEditText must be non-null here, or the !! throws NullPointerException.
                if (!keyboardUtil.currentEditText!!.isFocused()) {
                    keyboardUtil.currentEditText!!.requestFocus()
                }
                keyboardUtil.adjustKeyboardPosition(false)
            }
        }
    }
}
