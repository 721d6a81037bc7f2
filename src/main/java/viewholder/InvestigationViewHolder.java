/*
 * Shows the survey invitation, or a thank-you text in its place once the message has an answer.
 * Answers are looked up in itemStates by the message's UUID; the holder never creates that map, so
 * it has to be assigned before bind.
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
 * The satisfaction survey: its invitation text; the answers kept per message in itemStates (shared by the list).
 */
public class InvestigationViewHolder extends MessageViewHolder {
    public TextView contentText;
    public ImageView picView;
    /**
     * Raw map from a message UUID to that message's answer state; any non-null value counts as
     * answered.
     */
    public java.util.HashMap itemStates;

    public InvestigationViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        contentText = itemView.findViewById(R.id.tvText);
        picView = itemView.findViewById(R.id.ivBivPic);
    }

    @Override
    public void bind(final OnlineMessage message) {
        super.bind(message);
        final OnlineServiceMessage content = message.getOnlineContent();
        if (contentText != null) {
            // A null map and a missing key both give null, so the invitation text from the content
            // shows.
            Object state = itemStates == null ? null : itemStates.get(message.getMessageUUID());
            contentText.setText(state != null ? "感谢您的评价" : content.getContent());
        }
    }
}
