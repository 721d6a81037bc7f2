package holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

import viewholder.BaseViewHolder;

/**
 * A message of the chat list: keeps the session listener (under both names its subclasses use)
 * and the bound message.
 */
public class BaseMessageHolder extends BaseViewHolder {
    public final SessionClickListener listener;
    public final SessionClickListener clickListener;
    public OnlineMessage message;

    public BaseMessageHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.clickListener = listener;
    }

    @Override
    public void bind(Object item) {
        if (item instanceof OnlineMessage) {
            bind((OnlineMessage) item);
        }
    }

    public void bind(OnlineMessage message) {
        this.message = message;
    }
}
