/*
 * Shows a leave message in a chat bubble. After the content holder's binding, it styles the text
 * background by sender type and sets the leave tip text.
 */
package viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatLeaveMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;

import app.chat.ChatViewUtils;

public class LeaveMessageViewHolder extends ContentMessageViewHolder {

    @Override
    public final void bind(OnlineMessage item) {
        super.bind(item);

        OnlineServiceMessage content = item.getOnlineContent();

        // The bubble style is applied for any content type, before the leave-specific text check.
        ChatViewUtils.applyBubbleBackground(itemView.getContext(), content.getSenderType(), contentText);

        if (content instanceof ChatLeaveMessage) {
            String leaveTip = ((ChatLeaveMessage) content).getLeaveTip();
            // An empty or null tip falls back to the ti_leave_tip string resource.
            if (TextUtils.isEmpty(leaveTip)) {
                contentText.setText(R.string.ti_leave_tip);
            } else {
                contentText.setText(leaveTip);
            }
        }
    }

    public LeaveMessageViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
    }
}
