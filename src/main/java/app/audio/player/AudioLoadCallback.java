package app.audio.player;

import android.text.TextUtils;

import com.sytenix.onlineservicesdk.R;

import bravovio.AudioMessageHolder;
import chat.AudioDurationLoader;

/** Shows a voice message's length (whole seconds, at least 1) once it is known, if the row still shows it. */
public final class AudioLoadCallback implements AudioDurationLoader.DurationCallback {
    public final AudioMessageHolder holder;

    public AudioLoadCallback(AudioMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDuration(String uri, long duration) {
        if (TextUtils.isEmpty(uri) || !uri.equals(holder.audioUri)) {
            return;
        }
        long seconds = Math.max(1, duration / 1000);
        holder.durationText.setText(holder.itemView.getContext().getString(R.string.ti_voice_time, seconds));
    }
}
