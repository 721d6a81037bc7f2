package bravovio;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

import viewholder.MessageViewHolder;

/**
 * A message of the chat list: a message bubble that also keeps the session listener under the
 * second name its subclasses use, and the bound message.
 */
public class BaseMessageHolder extends MessageViewHolder {
    public final SessionClickListener clickListener;
    public OnlineMessage message;

    public BaseMessageHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        this.clickListener = listener;
    }

    @Override
    public void bind(OnlineMessage message) {
        this.message = message;
        super.bind(message);
    }
}
