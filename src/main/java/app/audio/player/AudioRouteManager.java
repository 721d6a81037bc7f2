package app.audio.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * The one player of chat voice messages and where its sound goes: the loudspeaker or the earpiece
 * (the user's choice, kept between runs), or the headset when one is plugged in. It remembers which
 * message is playing (dataSource) and whom to tell when the playing stops.
 */
public final class AudioRouteManager {
    /** Play through the loudspeaker. */
    public static final int MODE_SPEAKER = 1;
    /** Play through the earpiece. */
    public static final int MODE_EARPIECE = 3;

    private static final String PREFS = "audio_route";
    private static final String KEY_PLAY_MODE = "play_mode";

    private static AudioRouteManager instance;

    public static synchronized AudioRouteManager getInstance(Context context) {
        if (instance == null) instance = new AudioRouteManager(context);
        return instance;
    }

    public final Context context;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final AudioManager audioManager;
    /** Id of the message being played. */
    public String dataSource;
    /** Told when the playing ends or is stopped. */
    public MediaPlayer.OnCompletionListener completionListener;
    /** {@link #MODE_SPEAKER} or {@link #MODE_EARPIECE}, as last loaded. */
    public int playMode = MODE_SPEAKER;

    private AudioRouteManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        loadPlayMode();
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Stops and resets the player, then tells the completion listener. */
    public void stopPlayback() {
        try {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
            // not started
        }
        mediaPlayer.reset();
        MediaPlayer.OnCompletionListener listener = completionListener;
        if (listener != null) listener.onCompletion(mediaPlayer);
    }

    /** Whether a wired headset is plugged in (then sound goes to it, not the speaker or earpiece). */
    public boolean isHeadsetModeOn() {
        return audioManager.isWiredHeadsetOn();
    }

    public void loadPlayMode() {
        playMode = prefs().getInt(KEY_PLAY_MODE, MODE_SPEAKER);
        // The chat reads and switches the mode by its name: until one is chosen, it is the name of
        // the mode played with (the chat's first voice row takes this manager, which loads it).
        if (!com.blankj.utilcode.util.SPStaticUtils.contains(androidx.compose.foundation.layout.AudioPlayModes.nameOf(1))) {
            com.blankj.utilcode.util.SPStaticUtils.put(androidx.compose.foundation.layout.AudioPlayModes.nameOf(1), androidx.compose.foundation.layout.AudioPlayModes.nameOf(playMode));
        }
    }

    /** Saves the user's choice of speaker or earpiece and applies it. */
    public void changePlayMode(int mode) {
        playMode = mode;
        prefs().edit().putInt(KEY_PLAY_MODE, mode).apply();
        applyAudioRoute();
    }

    /**
     * The chat's form: the mode by its name (AudioPlayModes.nameOf(1) or AudioPlayModes.nameOf(3)); the name is kept where the chat
     * reads it (SPStaticUtils under AudioPlayModes.nameOf(1)) and the mode of that number is applied.
     */
    public void changePlayMode(String modeName) {
        com.blankj.utilcode.util.SPStaticUtils.put(androidx.compose.foundation.layout.AudioPlayModes.nameOf(1), modeName);
        changePlayMode(modeName.equals(androidx.compose.foundation.layout.AudioPlayModes.nameOf(3)) ? MODE_EARPIECE : MODE_SPEAKER);
    }

    /** Routes the sound as the play mode says. */
    public void applyAudioRoute() {
        if (playMode == MODE_EARPIECE) {
            routeToEarpiece();
        } else {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    /** Sound to the earpiece (or the headset when one is in). */
    public void routeToEarpiece() {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
