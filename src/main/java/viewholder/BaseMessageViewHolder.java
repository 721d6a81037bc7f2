package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

/**
 * A message bubble whose content is itself clickable: a click is handed to the session listener
 * with the bound message.
 */
public class BaseMessageViewHolder extends MessageViewHolder implements View.OnClickListener {
    public OnlineMessage message;

    public BaseMessageViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(OnlineMessage message) {
        this.message = message;
        super.bind(message);
    }

    @Override
    public void onClick(View v) {
        if (listener != null && message != null) {
            listener.onClick(itemView, message);
        }
    }
}
