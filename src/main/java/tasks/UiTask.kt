/*
 * Runnable whose action code picks the work: 0 tells a video listener that a session was enabled,
 * 1 reloads the cached config into AppSession and posts the caller's block, and any other code
 * puts a bitmap into a SignView and clears its text.
 */
package tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import app.config.AppSession
import app.config.ConfigBlockRunner
import app.startup.AppExecutors
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.Config
import com.calriria.doctor.view.SignView
import playback.VideoSessionIds
import video.VideoSession

class UiTask constructor(val target: Any, val payload: Any, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val dispatcher = target as PopupManager.VideoListenerState
                val session = payload as VideoSession
                val listener = dispatcher.listener
                val sessionId = VideoSessionIds.CURRENT
                listener.onVideoEnabled(session)
            }
            1 -> {
                target as AppSession
                val block = payload as (Config) -> Unit
                val cached = CacheDiskStaticUtils.getSerializable("KEY_CACHE_CONFIG")
                // A missing entry or one that is not a Config falls back to a new Config, so
                // AppSession.config is never null after this step.
                AppSession.config = (cached as? Config) ?: Config()
                AppExecutors.post(ConfigBlockRunner(block))
            }
            else -> {
                val signView = target as SignView
                var bitmapCopy = payload as Bitmap
                val flags = SignView.FLAGS
                // Matches the bitmap to the view's exact size; for example, a 200x100 bitmap on a
                // 400x200 view is rescaled with filtering to 400x200.
                if (bitmapCopy.width != signView.width || bitmapCopy.height != signView.height) {
                    bitmapCopy = Bitmap.createScaledBitmap(bitmapCopy, signView.width, signView.height, true)
                }
                signView.bitmap = bitmapCopy
                // The canvas draws into this same bitmap, so later strokes on bitmapCanvas change
                // what the view shows.
                signView.bitmapCanvas = Canvas(bitmapCopy!!)
                signView.text = ""
                // Asks for a redraw so the new bitmap and the cleared text appear on screen.
                signView.invalidate()
            }
        }
    }
}
