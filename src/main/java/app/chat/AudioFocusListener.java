package app.chat;

import android.media.AudioManager;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtils.logDebug("OnAudioFocusChangeListener ", focusChange, "Sample_AudioPlayManager");
        // -1 is AUDIOFOCUS_LOSS. Only a permanent loss gives up focus, reports the stop to the
        // listener and stops the player; other changes are only logged.
        if (player.audioManager != null && focusChange == -1) {
            player.audioManager.abandonAudioFocus(player.focusListener);
            player.focusListener = null;
            if (player.listener != null) {
                player.listener.onStop(player.uri);
                player.listener = null;
            }
            player.stopPlayer();
        }
    }

    public final AudioPlayer player = AudioPlayer.InstanceHolder.instance;

    public AudioFocusListener() {
    }
}
