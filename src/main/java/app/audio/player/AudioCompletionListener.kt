package app.audio.player

import android.media.MediaPlayer

/** End of a voice message: the player is stopped and reset, which tells its completion listener. */
class AudioCompletionListener(private val player: AudioRouteManager) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        player.stopPlayback()
    }
}
