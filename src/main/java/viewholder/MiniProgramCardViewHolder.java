/*
 * Shows a mini-program card's title and forwards taps on the row to the session listener as the
 * card message itself.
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
 * A mini-program card: its title (a tap goes to the session listener).
 */
public class MiniProgramCardViewHolder extends MessageViewHolder {
    public TextView contentText;
    public ImageView picView;

    public MiniProgramCardViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        contentText = itemView.findViewById(R.id.tvText);
        picView = itemView.findViewById(R.id.ivBivPic);
    }

    @Override
    public void bind(final OnlineMessage message) {
        super.bind(message);
        final OnlineServiceMessage content = message.getOnlineContent();
        // The value under the title key wins; when it is null, the content's text shows instead.
        if (contentText != null) contentText.setText(content.getString("title") != null ? content.getString("title") : content.getContent());
        itemView.setOnClickListener(v -> {
            // Only content that is a ChatMiniProgramCardMessage is forwarded. Any other content
            // type, or a null listener, makes the tap do nothing. The handler is replaced on each
            // bind, so it refers to the content last bound.
            if (listener != null && content instanceof com.sytenix.oslib.model.message.content.ChatMiniProgramCardMessage) {
                listener.onMiniProgramCardClick((com.sytenix.oslib.model.message.content.ChatMiniProgramCardMessage) content);
            }
        });
    }
}
