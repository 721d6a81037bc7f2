/*
 * Shows a logistics card's text and, on each bind, replaces the row's tap handler with one that
 * describes this card to the session listener.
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
 * A logistics card: its text (a tap opens the tracking page).
 */
public class LogisticsCardViewHolder extends MessageViewHolder {
    public TextView contentText;
    public ImageView picView;

    public LogisticsCardViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        contentText = itemView.findViewById(R.id.tvText);
        picView = itemView.findViewById(R.id.ivBivPic);
    }

    @Override
    public void bind(final OnlineMessage message) {
        super.bind(message);
        final OnlineServiceMessage content = message.getOnlineContent();
        if (contentText != null) contentText.setText(content.getContent());
        // The info is built at tap time from the bound content: the title is the content's text
        // and the url is whatever the content holds under the url key. Because the handler is
        // replaced on each bind, a reused row reports its latest card.
        itemView.setOnClickListener(v -> {
            // With no listener the tap does nothing.
            if (listener != null) {
                com.sytenix.oslib.model.bean.LogisticsCardInfo info = new com.sytenix.oslib.model.bean.LogisticsCardInfo();
                info.setTitle(content.getContent());
                info.setUrl(content.getString("url"));
                listener.onLogisticsCardButtonClick(info);
            }
        });
    }
}
