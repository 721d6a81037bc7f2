package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;

/**
 * One part of a rich-text message: a file of rich text, shown in the message's rich-text view.
 */
public class HtmlFileViewHolder extends HtmlViewHolder {
    public HtmlFileViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
    }
}
