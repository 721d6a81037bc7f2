/*
 * Shows a system notification row by writing the content's text into a single TextView after the
 * base message binding.
 */
package viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;

public class NotificationViewHolder extends BaseMessageViewHolder {

    public TextView notificationText;

    @Override
    public final void bind(OnlineMessage item) {
        super.bind(item);
        OnlineServiceMessage content = item.getOnlineContent();
        // The text is taken from getContent without an empty check, so an empty or null value
        // shows an empty row.
        notificationText.setText(content.getContent());
    }

    public NotificationViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        notificationText = itemView.findViewById(R.id.tvNotification);
    }
}
