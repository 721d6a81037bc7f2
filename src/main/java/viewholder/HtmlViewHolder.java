/*
 * Shows a message's raw content in a SytenixWebView inside a sender-styled bubble and forwards
 * link, image and video taps from the page to the shared SessionClickListener.
 */
package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.ChatViewUtils;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.widget.web.SytenixWebView;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;

import com.sytenix.oskit.widget.web.WebViewListener;

import java.util.ArrayList;

public class HtmlViewHolder extends MessageViewHolder {
    public SytenixWebView webView;

    public HtmlViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        webView = itemView.findViewById(R.id.wvName);
    }

    @Override
    public final void bind(OnlineMessage message) {
        super.bind(message);
        OnlineServiceMessage onlineServiceMessage = message.getOnlineContent();
        ChatViewUtils.applyBubbleBackground(itemView.getContext(), onlineServiceMessage.getSenderType(), webView);
        // The listener is replaced on every bind because the holder is recycled; each callback
        // checks listener for null and drops the tap when none is set.
        webView.setListener(new WebViewListener() {
            @Override
            public void onLinkClick(String url) {
                if (listener != null) {
                    listener.onLinkClick(url);
                }
            }

            @Override
            public void onImageClick(String url) {
                if (listener != null) {
                    // The image viewer takes a list and a start index, so a single tapped url
                    // becomes a one-element list opened at position 0.
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.add(url);
                    listener.onImageMessageClick(urlList, 0);
                }
            }

            @Override
            public void onVideoClick(String url) {
                if (listener != null) {
                    listener.videoPlay(url);
                }
            }
        });
        String content = onlineServiceMessage.getContent();
        webView.loadContent(content);
    }
}
