/*
 * Binds a voice message row: it sets the bubble background, plays the audio on tap through
 * AudioPlayManager, and sizes the bubble from a duration loaded asynchronously. Playback state
 * comes back through onStateChanged, which animates the speaker icon. audioUri is shared by bind,
 * the duration callback and onStateChanged, so results for a message this holder no longer shows
 * are dropped.
 */
package holder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import chat.AudioDurationLoader;
import app.chat.AudioPlayManager;
import app.chat.ChatViewUtils;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.VoiceMessage;
import com.sytenix.threepart.tools.TUIUtils;

public class AudioMessageHolder extends BaseMessageHolder implements AudioPlayManager.PlayCallback {
  public TextView durationView;
  public View audioContainer;
  public ImageView audioIcon;
  /**
   * Set on each bind; callbacks compare against it to ignore results meant for a previously bound
   * message.
   */
  public String audioUri;

  public AudioMessageHolder(@NonNull View itemView, SessionClickListener listener) {
    super(itemView, listener);
    durationView = itemView.findViewById(R.id.tvDuration);
    audioContainer = itemView.findViewById(R.id.viewAudio);
    audioIcon = itemView.findViewById(R.id.ivAudio);
  }


  @Override
  public final void bind(OnlineMessage onlineMessage) {
    super.bind(onlineMessage);
    VoiceMessage msg = (VoiceMessage) onlineMessage.getOnlineContent();
    ChatViewUtils.applyBubbleBackground(itemView.getContext(), msg.getSenderType(), audioContainer);
    audioUri = msg.getUri();
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Playback starts only for messages whose status is 1; other statuses ignore the tap.
        if (onlineMessage.getStatus() != 1) {
          return;
        }
        AudioPlayManager.getInstance().startPlay(AudioMessageHolder.this.itemView.getContext(), audioUri, AudioMessageHolder.this);
      }
    });

    AudioDurationLoader.getLoader(itemView.getContext()).loadDuration(audioUri, new AudioDurationLoader.DurationCallback() {
      @Override
      public void onDuration(String uri, long duration) {
        // The load finishes later; if the holder has since been rebound to another uri, this
        // result is skipped.
        if (TextUtils.isEmpty(uri) || !uri.equals(audioUri)) {
          return;
        }

        // Milliseconds become whole seconds, rounded down; anything under one second shows as 1,
        // e.g. 800 ms becomes 1 s.
        long durationSec = duration / 1000;
        if (durationSec <= 0) {
          durationSec = 1;
        }
        int screenWidth = TUIUtils.getDisplayWidth(itemView.getContext());
        // Bounds: the minimum is a sixth of the screen but not below ti_voice_min_width; the
        // maximum is half the screen but never below the minimum.
        int minWidth = screenWidth / 6;
        int basicWidth = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.ti_voice_min_width);
        if (minWidth < basicWidth) {
          minWidth = basicWidth;
        }
        int maxWidth = screenWidth / 2;
        if (maxWidth < minWidth) {
          maxWidth = minWidth;
        }

        int viewWidth;
        if (durationSec > 60) {
          viewWidth = maxWidth;
        } else {
          // Linear over 0 to 60 s: on a 1080 px screen with min 180 and max 540, a 30 s clip gets
          // 180 + 30/60 × 360 = 360 px.
          viewWidth = minWidth + new Float((float) durationSec * 1.0f / 60f * (maxWidth - minWidth)).intValue();
        }
        durationView.setText(itemView.getContext().getString(R.string.ti_voice_time, durationSec));
        ViewGroup.LayoutParams layoutParams = audioContainer.getLayoutParams();
        layoutParams.width = viewWidth;
        audioContainer.setLayoutParams(layoutParams);
      }
    });
  }

  @Override
  public final void onStateChanged(String uri, Boolean isPlaying) {
    if (!TextUtils.isEmpty(uri) && uri.equals(audioUri)) {
      if (isPlaying) {
        // Animates only when the icon background is an AnimationDrawable.
        if (audioIcon != null && audioIcon.getBackground() instanceof AnimationDrawable) {
          AnimationDrawable ad = (AnimationDrawable) audioIcon.getBackground();
          ad.start();
        }
      } else {
        if (audioIcon != null && audioIcon.getBackground() instanceof AnimationDrawable) {
          AnimationDrawable ad = (AnimationDrawable) audioIcon.getBackground();
          // Stopping rewinds to frame 0 so the idle icon shows the first frame.
          ad.stop();
          ad.selectDrawable(0);
        }
      }
    }
  }
}
