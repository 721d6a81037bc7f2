/*
 * Plays one voice-message URL at a time through the shared AudioPlayer singleton and tells
 * registered UI callbacks when a URL starts or stops. startPlay records currentUrl and isPlaying,
 * builds an IAudioPlayListener whose methods update those same fields and call notifyCallbacks,
 * then sets up audio focus, the proximity sensor and a new MediaPlayer. After that,
 * PreparedListener, CompletionListener, ErrorListener and AudioFocusListener drive playback
 * through the same AudioPlayer fields. Callbacks are held by SoftReference, so the manager does
 * not keep UI objects alive.
 */
package app.chat;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.sytenix.threepart.audio.IAudioPlayListener;
import com.sytenix.timclientlib.manager.TIMBaseManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AudioPlayManager {
    public static AudioPlayManager instance;
    public boolean isPlaying = false;   // 当前资源是否在播放音频
    public String currentUrl;   // 当前播放的url
    /**
     * Every startPlay appends one entry, so a callback passed twice is notified twice; cleared
     * references are removed only inside notifyCallbacks.
     */
    public ArrayList<SoftReference<PlayCallback>> callbacks = new ArrayList<>();    // 播放状态完成后，回调UI，改变资源UI（如更改为播放按钮或停止按钮）

    public static AudioPlayManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayManager.class) {
                if (instance == null) {
                    instance = new AudioPlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始播放
     */
    public final void startPlay(Context context, final String url, PlayCallback callback) {
        // A null or empty URL is ignored, and so is a repeat request for the URL that is playing
        // now; a URL that has finished or stopped is started again.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 同一url正在播放时，直接返回
        if (url.equals(currentUrl) && isPlaying) {
            return;
        }
        // 如果有其它资源在播放，先把callbacks中所有资源状态更换为停止；再播放自己的。
        if (isPlaying && !TextUtils.isEmpty(currentUrl)) {
            // The old URL is marked stopped and notified before the new one is recorded, so its UI
            // can switch back to the idle state.
            isPlaying = false;
            notifyCallbacks(currentUrl, false);
        }
        // 设置期望回调
        callbacks.add(new SoftReference<>(callback));
        currentUrl = url;
        isPlaying = true;

        /**
         * 播放
         */
        AudioPlayer audioPlayer = AudioPlayer.InstanceHolder.instance;
        Context appContext = context.getApplicationContext();
        Uri audioUri = Uri.parse(url);
        // These methods write the manager's shared fields, not captured copies, so a listener from
        // an earlier call that fires later acts on whatever URL is current by then.
        IAudioPlayListener listener = new IAudioPlayListener() {
            @Override
            public void onComplete(Uri uri) {
                isPlaying = false;
                notifyCallbacks(currentUrl, false);
                currentUrl = null;
            }

            @Override
            public void onStart(Uri uri) {
                isPlaying = true;
                currentUrl = uri.toString();
                notifyCallbacks(currentUrl, isPlaying);
            }

            @Override
            public void onStop(Uri uri) {
                isPlaying = false;
                notifyCallbacks(currentUrl, false);
            }
        };
        if (appContext != null && audioUri != null) {
            // 通知上一个播放的监听已停止
            if (audioPlayer.listener != null && audioPlayer.uri != null) {
                audioPlayer.listener.onStop(audioPlayer.uri);
            }
            audioPlayer.stopPlayer();
            audioPlayer.focusListener = new AudioFocusListener();
            try {
                audioPlayer.powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
                audioPlayer.audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
                // With a wired headset plugged in no proximity listener is registered, so
                // AudioPlayer.onSensorChanged never switches between speaker and earpiece.
                if (!audioPlayer.audioManager.isWiredHeadsetOn()) {
                    audioPlayer.sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
                    audioPlayer.sensor = audioPlayer.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                    audioPlayer.sensorManager.registerListener(audioPlayer, audioPlayer.sensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
                // Focus is requested as transient; AudioFocusListener stops playback only on a
                // permanent loss.
                audioPlayer.audioManager.requestAudioFocus(audioPlayer.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                audioPlayer.listener = listener;
                audioPlayer.uri = audioUri;
                audioPlayer.player = new MediaPlayer();
                audioPlayer.player.setOnCompletionListener(new CompletionListener());
                audioPlayer.player.setOnErrorListener(new ErrorListener());
                audioPlayer.player.setOnPreparedListener(new PreparedListener());
                Map<String, Object> advanceParams = TIMBaseManager.getInstance().getInitOption().getAdvanceParams();
                HashMap<String, String> headers = new HashMap<>();
                // The check matches "https" anywhere in the string. Only with a deBugEnv entry is
                // the context-and-headers overload used, and the header is added only when that
                // entry is ktTest, otherwise the map stays empty.
                if (audioUri.toString().contains("https") && advanceParams.containsKey("deBugEnv")) {
                    if ("ktTest".equals(advanceParams.get("deBugEnv"))) {
                        headers.put("X-Virtual-Env", "dev.chat");
                    }
                    audioPlayer.player.setDataSource(appContext, audioUri, headers);
                } else {
                    audioPlayer.player.setDataSource(audioUri.toString());
                }
                audioPlayer.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Preparation is asynchronous and PreparedListener starts the audio, so onStart is
                // reported before anything is heard.
                audioPlayer.player.prepareAsync();
                if (audioPlayer.listener != null) {
                    audioPlayer.listener.onStart(audioPlayer.uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (audioPlayer.listener != null) {
                    audioPlayer.listener.onStop(audioUri);
                    audioPlayer.listener = null;
                }
                audioPlayer.release();
            }
        } else {
            Log.e("Sample_AudioPlayManager", "startPlay context or audioUri is null.");
        }
    }

    /**
     * 回调各PlayUI层更新播放状态
     */
    public final void notifyCallbacks(String playingUrl, boolean isPlaying) {
        // Callbacks run on the caller's thread in registration order, and entries whose referent
        // was collected are dropped in the same pass.
        Iterator<SoftReference<PlayCallback>> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            SoftReference<PlayCallback> softCallback = iterator.next();
            PlayCallback playCallback = softCallback == null ? null : softCallback.get();
            if (playCallback == null) {
                iterator.remove();
            } else {
                playCallback.onStateChanged(playingUrl, isPlaying);
            }
        }
    }

    /**
     * 播放回调函数
     */
    public interface PlayCallback {
        /**
         * 当播放音频资源改变时回调
         *
         * @param playingUrl 当前播放音频资源路径
         */
        void onStateChanged(String playingUrl, Boolean isPlaying);
    }
}
