/*
 * Shows a picture message. On each bind it reads the content's url, loads it into the picture view
 * through the kit's image loader, and sets a tap that hands that one url to the session listener.
 * When the view, the url or the loader is missing, the picture is cleared instead.
 */
package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.listener.TImageLoaderListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;

/**
 * A picture message: the picture (a tap opens it large).
 */
public class ImageViewHolder extends MessageViewHolder {
    public TextView contentText;
    public ImageView picView;
    public final TImageLoaderListener loadListener;

    public ImageViewHolder(@NonNull View itemView, SessionClickListener listener, TImageLoaderListener loadListener) {
        super(itemView, listener);
        this.loadListener = loadListener;
        contentText = itemView.findViewById(R.id.tvText);
        picView = itemView.findViewById(R.id.ivBivPic);
    }

    @Override
    public void bind(final OnlineMessage message) {
        super.bind(message);
        final OnlineServiceMessage content = message.getOnlineContent();
        final String url = content.getString("url");
        if (picView != null && url != null && TOSClientKit.getImageLoader() != null) {
            TOSClientKit.getImageLoader().loadImage(picView, url, Integer.MIN_VALUE, Integer.MIN_VALUE, loadListener);
            // The handler is set anew on each bind, so it captures this message's url; with a null
            // listener the tap does nothing.
            picView.setOnClickListener(v -> {
                if (listener != null) {
                    // The url goes in a one-item list opened at index 0, so a.png becomes [a.png]
                    // shown from its first entry.
                    java.util.List<String> urls = new java.util.ArrayList<>();
                    urls.add(url);
                    listener.onImageMessageClick(urls, 0);
                }
            });
        } else if (picView != null) {
            // Clearing both means a view bound earlier neither keeps its old picture nor opens its
            // old url.
            picView.setOnClickListener(null);
            picView.setImageDrawable(null);
        }
    }
}
