package app.chat;

import android.media.MediaPlayer;

/** Back at the position it had: playing goes on. */
public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    @Override
    public void onSeekComplete(MediaPlayer mp) {
        mp.start();
    }
}
