/*
 * Binds a voice message row. bind takes the audio URI from the question and the message content,
 * asks the context's duration loader for the clip length through an AudioLoadCallback that holds
 * this holder, and gives the row a PopupHelper click handler. onStateChanged is this holder's
 * AudioPlayManager callback. It starts or stops the audio icon's frame animation only when the
 * reported URI is this row's audioUri.
 */
package bravovio;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.chat.AudioPlayManager;
import chat.AudioDurationLoader;
import app.audio.player.AudioLoadCallback;
import app.audio.player.PopupHelper;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.bean.OnlineQuestion;
import com.sytenix.oslib.model.message.OnlineMessage;

/**
 * 语音消息
 */
public class AudioMessageHolder extends MessageHolder implements AudioPlayManager.PlayCallback {

    /**
     * 音频消息的时长
     */
    public TextView durationText;

    /**
     * msgType为语音的图标
     */
    public ImageView audioIcon;

    /**
     * 语音消息的整个布局
     */
    public LinearLayout audioLayout;

    /**
     * Stays empty until bind runs, so an unbound holder matches no playback event.
     */
    public String audioUri = "";


    public AudioMessageHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
        super(itemView, message, listener);
        durationText = itemView.findViewById(R.id.tvDuration);
        audioIcon = itemView.findViewById(R.id.ivAudio);
        audioLayout = itemView.findViewById(R.id.viewAudio);
    }

    @Override
    public final void bind(Object holder) {
        OnlineQuestion aux = (OnlineQuestion) holder;
        audioUri = aux.getUri(message.getOnlineContent());
        // The callback is given this holder; the lookup is keyed by audioUri as set on the line
        // above.
        AudioDurationLoader.getLoader(itemView.getContext()).loadDuration(audioUri, new AudioLoadCallback(this));
        itemView.setOnClickListener(new PopupHelper(this));
    }

    @Override
    public final void onStateChanged(String uri, Boolean playing) {
        // Events for other clips, or with an empty or null URI, are ignored by this holder.
        if (!TextUtils.isEmpty(uri) && uri.equals(audioUri)) {
            if (playing) {
                // Only a background that is an AnimationDrawable can be animated; any other
                // background leaves the icon as it is.
                if (audioIcon != null && audioIcon.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable tempDrawable = (AnimationDrawable) audioIcon.getBackground();
                    tempDrawable.start();
                }
            } else {
                if (audioIcon != null && audioIcon.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable tempDrawable = (AnimationDrawable) audioIcon.getBackground();
                    tempDrawable.stop();
                    // Stopping leaves the animation on whatever frame it reached; selecting frame
                    // 0 puts the icon back on its first, idle frame.
                    tempDrawable.selectDrawable(0);
                }
            }
        }
    }
}
