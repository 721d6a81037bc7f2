/*
 * Runnable that carries a target, an int value and a kind; on run it either hands the value to
 * CameraController.applyValue (kind 0) or, for any other kind, treats the target as an audio focus
 * listener. On the focus path it first maps the AudioManager change code to a stored focus state.
 * It then turns that state into a play, pause or stop command for the player callback, and finally
 * recomputes the volume multiplier. All three steps read and write state held by the manager that
 * the listener refers to.
 */
package androidx.camera.view;

import android.media.AudioManager;
import android.util.Log;

import java.util.Objects;

import player.AudioFocusManager;
import player.Player;

/**
 * 异步执行的runnable任务
 */
public final class CameraTask implements Runnable {
    public final Object target;
    public final int value;
    /**
     * 0代表{@link CameraController}
     * 其他值代表{@link AudioFocusManager.FocusListener}
     */
    public final int kind;
    public CameraTask (Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    @Override
    public final void run () {
        switch (kind) {
            case 0: {
                CameraController.applyValue((CameraController) target, value);
                break;
            }
            default: {
                //音频焦点变化
                final AudioFocusManager.FocusListener listener = (AudioFocusManager.FocusListener) target;
                final int audioFocus = value;
                // Fails fast with a NullPointerException if the listener has no manager, before
                // any state is changed.
                Objects.requireNonNull(listener.this$0);
                switch (audioFocus) {
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                        //可以和其它音频应用同时播放，但需要降低音量
                        listener.this$0.focusState = 3;
                        break;
                    }
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                        //暂时失去焦点
                        listener.this$0.focusState = 2;
                        break;
                    }
                    case AudioManager.AUDIOFOCUS_LOSS: {
                        //其它应用永久占用焦点,停止播放
                        listener.this$0.focusState = -1;
                        break;
                    }
                    case AudioManager.AUDIOFOCUS_GAIN: {
                        //获得焦点
                        listener.this$0.focusState = 1;
                        break;
                    }
                    // Unrecognised codes are logged and return early, leaving focus state, player
                    // and volume untouched.
                    default: {
                        Log.w("AudioFocusManager", "Unknown focus change type: " + audioFocus);
                        return;
                    }
                }
                switch (listener.this$0.focusState) {
                    case -1: {
                        //焦点丢失,停止播放
                        ((Player.PlayerListener) listener.this$0.playerCallback).onFocusCommand(-1);
                        //放弃焦点
                        listener.this$0.abandonAudioFocus();
                        break;
                    }
                    case 0: {
                        //无音频焦点
                        break;
                    }
                    case 1: {
                        //取得音频焦点
                        ((Player.PlayerListener) listener.this$0.playerCallback).onFocusCommand(1);
                        break;
                    }
                    case 2: {
                        //焦点暂时丢失,暂停播放
                        ((Player.PlayerListener) listener.this$0.playerCallback).onFocusCommand(0);
                        break;
                    }
                    case 3: {
                        break;
                    }
                    default: throw new IllegalStateException("Unknown audio focus state: " + listener.this$0.focusState);
                }
                // Only a duck (state 3) lowers the volume. For example, a duck sets 0.2 and a
                // later gain restores 1.0, and each of these changes triggers one updateVolume
                // call; repeating the same state triggers none.
                final float volume = listener.this$0.focusState == 3 ? 0.2F : 1.0F;
                if (listener.this$0.volumeMultiplier != volume) {
                    listener.this$0.volumeMultiplier = volume;
                    ((Player.PlayerListener) listener.this$0.playerCallback).this$0.updateVolume();
                }
            }
        }
    }

}
