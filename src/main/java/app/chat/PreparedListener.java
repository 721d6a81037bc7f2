/*
 * Starts playback as soon as asynchronous preparation finishes.
 */
package app.chat;

import android.media.MediaPlayer;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
    public PreparedListener() {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
