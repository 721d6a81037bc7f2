/*
 * Loads a question's image into the row through the kit's image loader, using the same placeholder
 * while loading and on error, and hands taps to ImageClickListener.
 */
package holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.audio.player.ImageClickListener;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.bean.OnlineQuestion;
import com.sytenix.oslib.model.message.OnlineMessage;

public class ImageMessageHolder extends QuestionHolder {
  public ImageView imageView;

  public ImageMessageHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
    super(itemView, message, listener);
    imageView = itemView.findViewById(R.id.ivBivPic);
  }

  @Override
  public final void bind(OnlineQuestion q) {
    // The URI is built from the question plus the content of the message stored on the holder at
    // construction.
    TOSClientKit.getImageLoader().loadImage(imageView, q.getUri(message.getOnlineContent()), R.drawable.ti_ic_load_default_image, R.drawable.ti_ic_load_default_image);
    imageView.setOnClickListener(new ImageClickListener(this, q));
  }
}
