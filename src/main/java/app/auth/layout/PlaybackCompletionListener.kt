/*
 * When playback finishes, passes the image view and playing flag captured at construction to the
 * provider's stopVoiceAnimation.
 */
package app.auth.layout

import android.media.MediaPlayer
import android.widget.ImageView

class PlaybackCompletionListener(
    private val provider: ChatMessageProvider,
    private val imageView: ImageView?,
    private val playing: Boolean
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        provider.stopVoiceAnimation(imageView, playing)
    }
}
