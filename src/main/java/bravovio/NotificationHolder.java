/*
 * Renders system-style and text messages into one TextView. bind first lets the base class bind,
 * styles the bubble by sender type and hides the optional state view, then picks the text by the
 * content's runtime type. Plain text gets emoji spans, highlight rules from the kit config, link
 * movement, and click and long-click forwarding to the listener. Survey, leave-message receipt,
 * chat-close and leading-words content each get their own text. Any other content type leaves
 * contentText as it was.
 */
package bravovio;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatCloseMessage;
import com.sytenix.oslib.model.message.content.ChatInvestigationMessage;
import com.sytenix.oslib.model.message.content.ChatLeadingWordsMessage;
import com.sytenix.oslib.model.message.content.ChatLeaveReceiveMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;
import com.sytenix.oslib.model.message.content.TextMessage;
import com.sytenix.threepart.emoji.MoonUtils;

import app.chat.ChatViewUtils;
import chat.TextHighlighter;
import chat.LinkMovementHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NotificationHolder extends BaseMessageHolder {

    /**
     * 文字消息的内容
     */
    public TextView contentText;
    public TextView stateView;

    public NotificationHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        contentText = itemView.findViewById(R.id.tvText);
        stateView = itemView.findViewById(R.id.state);
    }

    @Override
    public void bind(OnlineMessage holder) {
        super.bind(holder);
        OnlineServiceMessage oMessage = holder.getOnlineContent();
        ChatViewUtils.applyBubbleBackground(itemView.getContext(), oMessage.getSenderType(), contentText);

        // The state view may be absent from the layout, hence the null check.
        if (stateView != null) {
            stateView.setVisibility(View.GONE);
        }

        if (oMessage instanceof TextMessage) {
            TextMessage text = (TextMessage) oMessage;
            // Emoji spans are built first, so the highlighter on the next line adds its spans onto
            // the same builder before it is shown.
            final SpannableStringBuilder builder = MoonUtils.identifyFaceExpression(itemView.getContext(),
                    new SpannableStringBuilder(text.getContent()), text.getContent(), 0);
            // Without a kit config an empty rule list is passed, so nothing is highlighted; the
            // last flag is true only when the sender type is 2.
            TextHighlighter.highlight(contentText.getContext(), builder, listener, TOSClientKit.getTOSClientKitConfig() != null ? TOSClientKit.getTOSClientKitConfig().getTextHighLightRuleList() : new ArrayList<>(), oMessage.getSenderType().intValue() == 2);
            contentText.setText(builder);
            // The movement method is what lets clickable spans inside the text receive taps.
            contentText.setMovementMethod(LinkMovementHelper.getInstance());
            contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(itemView, holder);
                    }
                }
            });
            contentText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onLongClick(itemView, holder);
                    }

                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire for the same touch.
                    return true;
                }
            });
        } else if (oMessage instanceof ChatInvestigationMessage) {
            contentText.setText(R.string.ti_investigation_message);
        } else if (oMessage instanceof ChatLeaveReceiveMessage) {
            ChatLeaveReceiveMessage receive = (ChatLeaveReceiveMessage) oMessage;
            Map<String, String> map = receive.getLeaveMessage();
            // Each map entry becomes one formatted line built from its key and value, in the order
            // of the keySet iterator. For example, two entries give line1, separator, line2. An
            // empty map gives empty text.
            StringBuilder builder = new StringBuilder();
            Set<String> keys = map.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // The separator goes before every entry but the first, so the text never starts or
                // ends with one.
                if (builder.length() != 0) {
                    builder.append(itemView.getContext().getString(R.string.ti_chat_leavve_receive_message_n));
                }
                builder.append(itemView.getContext().getString(R.string.ti_chat_leavve_receive_message, key, map.get(key)));
            }
            contentText.setText(builder.toString());
        } else if (oMessage instanceof ChatCloseMessage) {
            ChatCloseMessage chatCloseMessage = (ChatCloseMessage) oMessage;
            // Close types other than 1 to 4 match no case, and the text already in the view stays
            // in place.
            switch (chatCloseMessage.getCloseType()) {
                case 1:
                    contentText.setText(R.string.ti_chat_close_by_system);
                    break;
                case 2:
                    contentText.setText(R.string.ti_chat_close_by_online);
                    break;
                case 3:
                    contentText.setText(R.string.ti_chat_close_by_client);
                    break;
                case 4:
                    contentText.setText(R.string.ti_chat_close_by_robot);
                    break;
            }
        } else if (oMessage instanceof ChatLeadingWordsMessage) {
            final ChatLeadingWordsMessage leadingWords = (ChatLeadingWordsMessage) oMessage;
            // Passes the view itself rather than a builder; unlike the text branch, no highlight
            // rules, movement method or click handlers are set here.
            MoonUtils.identifyFaceExpression(itemView.getContext(), contentText, leadingWords.getContent(), 0);
        }
    }
}
