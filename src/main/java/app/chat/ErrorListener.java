/*
 * Any MediaPlayer error releases every playback resource without calling the playback listener;
 * returning true keeps MediaPlayer from also calling the completion listener.
 */
package app.chat;

import android.media.MediaPlayer;

public class ErrorListener implements MediaPlayer.OnErrorListener {
    public ErrorListener() {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        player.release();
        return true;
    }

    public final AudioPlayer player = AudioPlayer.InstanceHolder.instance;
}
