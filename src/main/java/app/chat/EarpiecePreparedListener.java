package app.chat;

import android.media.MediaPlayer;

/** After the switch to the earpiece the player is prepared: it plays (from the start, as the earpiece is put to the ear). */
public final class EarpiecePreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
