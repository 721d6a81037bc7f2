/*
 * Runs one of three unrelated actions on an untyped target, picked by an integer kind, so a single
 * Runnable class can be posted for each.
 */
package androidx.profileinstaller

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import app.mirito.SafeKeyboardUtil
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

/**
 * Kind 0 expects a Context, kind 1 a VideoCallNewActivity, and any other kind a SafeKeyboardUtil;
 * a mismatched target throws ClassCastException when run.
 */
class PeerJoinedTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val context = target as Context
                ProfileInstaller.writeProfile(context)
            }
            1 -> {
                val activity = target as VideoCallNewActivity
                activity.makeOngoingStatus()
            }
            else -> {
                val keyboard = target as SafeKeyboardUtil
                val height = keyboard.frameLayout.height
                // Sizes the voice input layout to full width and to the frame layout's current
                // height, which is 0 until that frame has been laid out.
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                keyboard.voiceInputLayout.layoutParams = layoutParams
            }
        }
    }
}
