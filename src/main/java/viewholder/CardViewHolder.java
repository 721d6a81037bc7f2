/*
 * Shows a card message: the card's title as text, or its content when there is no title, and its
 * picture through the SDK's image loader; a tap on the row goes to the session listener's card
 * callback.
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
 * A card message: its title and picture (a tap goes to the session listener).
 */
public class CardViewHolder extends MessageViewHolder {
    public TextView contentText;
    public ImageView picView;
    public final TImageLoaderListener loadListener;

    public CardViewHolder(@NonNull View itemView, SessionClickListener listener, TImageLoaderListener loadListener) {
        super(itemView, listener);
        this.loadListener = loadListener;
        // Either view may be missing from the layout; bind checks each for null.
        contentText = itemView.findViewById(R.id.tvText);
        picView = itemView.findViewById(R.id.ivBivPic);
    }

    @Override
    public void bind(final OnlineMessage message) {
        super.bind(message);
        final OnlineServiceMessage content = message.getOnlineContent();
        if (contentText != null) contentText.setText(content.getString("title") != null ? content.getString("title") : content.getContent());
        String img = content.getString("img");
        // No picture is requested when the card has no img or the SDK has no image loader set.
        if (picView != null && img != null && TOSClientKit.getImageLoader() != null) {
            TOSClientKit.getImageLoader().loadImage(picView, img, Integer.MIN_VALUE, Integer.MIN_VALUE, loadListener);
        }
        // The listener is set again on each bind, so a tap carries the row's current message.
        itemView.setOnClickListener(v -> {
            if (listener != null) listener.onCardMessageClick(itemView, message);
        });
    }
}
