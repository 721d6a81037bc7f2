/*
 * When playback ends, reports completion once through the shared AudioPlayer's listener, clears it
 * so no later stop is reported, then releases every playback resource.
 */
package app.chat;

import android.media.MediaPlayer;

public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public CompletionListener() {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (player.listener != null) {
            player.listener.onComplete(player.uri);
            player.listener = null;
        }

        player.release();
    }

    public final AudioPlayer player = AudioPlayer.InstanceHolder.instance;
}
