/*
 * Renders a chat-bridge message as two stacked lists of parsed HTML items, one for a welcome block
 * and one for a client introduction, each fed by its own HtmlAdapter. The constructor wires views,
 * spacing and adapters once. bind runs after MessageViewHolder.bind has set the shared sender,
 * status and click state. It then uses the message's isShowWelcome flag to pick which block may
 * appear, so at most one of the two is made visible per bind.
 */
package viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.HtmlAdapter;
import app.chat.ChatViewUtils;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.adapter.decoration.HorizontalItemDecoration;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatBridgeMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;
import com.sytenix.spanhtml.JsoupUtil;
import com.sytenix.spanhtml.bean.Html;

import java.util.ArrayList;
import java.util.List;

public class ChatBridgeViewHolder extends MessageViewHolder {

    public RecyclerView welcomeView;
    public RecyclerView introduceView;
    public HtmlAdapter welcomeAdapter;
    public HtmlAdapter introduceAdapter;
    public HorizontalItemDecoration itemDecoration;


    public ChatBridgeViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        // One decoration instance is added to both lists below, so both get the same
        // ti_msg_html_divider spacing.
        itemDecoration = new HorizontalItemDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.ti_msg_html_divider));
        welcomeView = itemView.findViewById(R.id.wvText);
        introduceView = itemView.findViewById(R.id.wvIntroduceText);
        welcomeView.addItemDecoration(itemDecoration);
        introduceView.addItemDecoration(itemDecoration);
        introduceAdapter = new HtmlAdapter(listener);
        introduceView.setAdapter(introduceAdapter);
        welcomeAdapter = new HtmlAdapter(listener);
        welcomeView.setAdapter(welcomeAdapter);
    }

    @Override
    public final void bind(OnlineMessage message) {
        super.bind(message);
        OnlineServiceMessage onlineServiceMessage = message.getOnlineContent();
        ChatViewUtils.applyBubbleBackground(itemView.getContext(), onlineServiceMessage.getSenderType(), introduceView);
        ChatViewUtils.applyBubbleBackground(itemView.getContext(), onlineServiceMessage.getSenderType(), welcomeView);
        if (onlineServiceMessage instanceof ChatBridgeMessage) {
            ChatBridgeMessage chatBridgeMessage = (ChatBridgeMessage) onlineServiceMessage;
            List<String> welcome = chatBridgeMessage.getWelcome();
            // Hidden first so a recycled holder never keeps a block from an earlier message; it
            // becomes visible only when welcome display is on and the parsed strings yield at
            // least one Html item.
            welcomeView.setVisibility(View.GONE);
            if (welcome != null && welcome.size() > 0 && chatBridgeMessage.isShowWelcome()) {
                List<Html> htmlList = new ArrayList<>();
                // Each welcome string is parsed on its own and the results are appended in order,
                // so two strings yielding 2 and 3 items give one list of 5.
                for (String welcomeHtml : welcome) {
                    List<Html> html = JsoupUtil.parseHtml(welcomeHtml);
                    htmlList.addAll(html);
                }
                welcomeAdapter.setItems(htmlList);
                if (htmlList.size() == 0) {
                    welcomeView.setVisibility(View.GONE);
                }else {
                    welcomeView.setVisibility(View.VISIBLE);
                }
            }
            introduceView.setVisibility(View.GONE);
            // The introduction is considered only when welcome display is off; an empty or null
            // introduction keeps the list hidden, though its parsed items are still handed to the
            // adapter.
            if (introduceView != null && !chatBridgeMessage.isShowWelcome()) {
                if (TextUtils.isEmpty(chatBridgeMessage.getClientIntroduce())) {
                    introduceView.setVisibility(View.GONE);
                }else {
                    introduceView.setVisibility(View.VISIBLE);
                }
                introduceAdapter.setItems(JsoupUtil.parseHtml(chatBridgeMessage.getClientIntroduce()));
            }
        }

    }
}
