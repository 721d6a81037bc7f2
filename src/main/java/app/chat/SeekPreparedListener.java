package app.chat;

import android.media.MediaPlayer;

/** After the switch to the speaker the new player is prepared: it goes back to where the voice was. */
public final class SeekPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int position;

    public SeekPreparedListener(int position) {
        this.position = position;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.seekTo(position);
    }
}
