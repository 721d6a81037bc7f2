/*
 * Holds the single MediaPlayer with the system services, wake lock, focus listener and playback
 * listener that AudioPlayManager fills in and the listener classes read. stopPlayer discards only
 * the MediaPlayer, while release also abandons focus, unregisters the proximity listener, frees
 * the wake lock and clears listener and uri. As a SensorEventListener it reacts to proximity
 * changes by switching the audio mode and re-preparing the same uri for speaker or earpiece.
 */
package app.chat;

import android.annotation.TargetApi;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;

import com.sytenix.threepart.audio.IAudioPlayListener;

import java.io.IOException;

public final class AudioPlayer implements SensorEventListener {

    public Sensor sensor;
    public SensorManager sensorManager;
    public PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;
    public AudioManager audioManager;

    public AudioManager.OnAudioFocusChangeListener focusListener;
    public IAudioPlayListener listener;
    public MediaPlayer player;
    public Uri uri;

    public final void stopPlayer() {
        if (this.player != null) {
            // If stop or reset throws IllegalStateException, it is swallowed and the player is
            // still released.
            try {
                this.player.stop();
                this.player.reset();
            } catch (IllegalStateException e) {
            } finally {
                this.player.release();
                this.player = null;
            }
        }
    }

    /**
     * The listener is cleared without being called, so code that must report onStop or onComplete
     * has to do it before release, as CompletionListener does.
     */
    public void release() {
        stopPlayer();
        if (this.audioManager != null) {
            this.audioManager.abandonAudioFocus(this.focusListener);
            this.focusListener = null;
        }
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
        this.sensorManager = null;
        this.sensor = null;
        this.powerManager = null;
        this.audioManager = null;
        if (this.wakeLock != null) {
            // Turning off reference counting first lets one release free the lock however many
            // times acquire ran.
            this.wakeLock.setReferenceCounted(false);
            this.wakeLock.release();
        }
        this.wakeLock = null;
        this.listener = null;
        this.uri = null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // 当传感器精度改变时回调该方法，一般无需处理
    }

    @Override
    @TargetApi(11)
    public void onSensorChanged(SensorEvent event) {
        // A distance above zero is treated as far from the ear, and zero as near.
        float distance = event.values[0];
        if (this.sensor != null && this.player != null) {
            if (this.player.isPlaying()) {
                // 准备切换外放
                if (distance > 0.0) {
                    // Repeated events in the same direction return here, so the player is
                    // re-prepared only on an actual switch.
                    if (this.audioManager.getMode() == AudioManager.MODE_NORMAL) {
                        return;
                    }
                    this.audioManager.setMode(AudioManager.MODE_NORMAL);
                    this.audioManager.setSpeakerphoneOn(true);  // 扬声器播放
                    // The position is read before reset discards it and is handed to
                    // SeekPreparedListener for the re-prepared player.
                    int currentPosition = this.player.getCurrentPosition();
                    try {
                        this.player.reset();
                        this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        this.player.setVolume(1.0F, 1.0F);
                        this.player.setDataSource(this.uri.toString());
                        this.player.setOnPreparedListener(new SeekPreparedListener(currentPosition));
                        this.player.setOnSeekCompleteListener(new SeekCompleteListener());
                        this.player.prepareAsync();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                    if (this.wakeLock != null) {
                        this.wakeLock.setReferenceCounted(false);
                        this.wakeLock.release();
                        this.wakeLock = null;
                    }
                } else {
                    // 准备切换听筒
                    if (this.wakeLock == null) {
                        this.wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "AudioPlayManager");
                    }
                    if (this.wakeLock != null) {
                        this.wakeLock.acquire();
                    }
                    if (this.audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                        return;
                    }
                    this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    this.audioManager.setSpeakerphoneOn(false); // 设置听筒播放
                    try {
                        // Unlike the speaker branch, no playback position is saved before this
                        // reset.
                        this.player.reset();
                        this.player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                        this.player.setVolume(1.0F, 1.0F);
                        this.player.setDataSource(this.uri.toString());
                        this.player.setOnPreparedListener(new EarpiecePreparedListener());
                        this.player.prepareAsync();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            } else {
                // When nothing is playing only a far event has an effect: it restores normal mode
                // and the speaker and drops the wake lock.
                if (distance > 0.0) {
                    if (this.audioManager.getMode() == AudioManager.MODE_NORMAL) {
                        return;
                    }
                    this.audioManager.setMode(AudioManager.MODE_NORMAL);
                    this.audioManager.setSpeakerphoneOn(true);
                    if (this.wakeLock != null) {
                        this.wakeLock.setReferenceCounted(false);
                        this.wakeLock.release();
                        this.wakeLock = null;
                    }
                }
            }
        }
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded and shared by AudioPlayManager and every
         * listener class.
         */
        public static AudioPlayer instance = new AudioPlayer();
    }
}
