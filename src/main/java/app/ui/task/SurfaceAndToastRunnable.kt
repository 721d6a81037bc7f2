/*
 * Kind 0 installs a new SurfaceTexture on a spherical view, the counterpart of the release path in
 * ActionRunnable. Any other kind shows a toast for a call answer reason and then leaves the call
 * channel. The meaning of target and extra changes with kind, and a mismatch throws
 * ClassCastException.
 */
package app.ui.task

import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.Surface
import android.widget.Toast
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView.VideoSurfaceListener
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

class SurfaceAndToastRunnable(
    val target: Any,
    val extra: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            val view = target as SphericalGLSurfaceView
            val surfaceTexture = extra as SurfaceTexture
            val oldTexture = view.g
            val oldSurface = view.h
            // The new texture and surface are stored and announced to the listener before the old
            // pair is released. This order keeps g and h from ever pointing at a released object.
            view.g = surfaceTexture
            val surface2 = Surface(surfaceTexture)
            view.h = surface2
            val cb = view.i
            if (cb != null) {
                (cb as VideoSurfaceListener).onVideoSurfaceCreated(surface2)
            }
            oldTexture?.release()
            oldSurface?.release()
        } else {
            val reason = target as String
            val activity = extra as VideoCallNewActivity
            val text: String?
            val isAnswerAccept = TextUtils.equals(reason, EaseMsgUtils.CALL_ANSWER_ACCEPT)
            if (isAnswerAccept) {
                text = activity.getString(R.string.Agreed_to)
            } else {
                // If reason matches neither accept nor refuse, text stays null.
                val answerRefuse = EaseMsgUtils.CALL_ANSWER_REFUSE
                if (TextUtils.equals(reason, answerRefuse)) {
                    text = activity.getString(R.string.Hang_up)
                } else {
                    text = null
                }
            }
            // A reason other than accept or refuse shows no toast, but exitChannel still runs in
            // every case.
            if (text != null) {
                Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show()
            }
            activity.exitChannel()
        }
    }
}
