/*
 * Holds a message row's text view, looked up by R.id.tvText once the base holder has taken the row
 * and listener; this class sets no text itself.
 */
package viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;

/**
 * A message bubble with one text view (tvText).
 */
public class ContentMessageViewHolder extends MessageViewHolder {
    public TextView contentText;

    public ContentMessageViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        contentText = itemView.findViewById(R.id.tvText);
    }
}
