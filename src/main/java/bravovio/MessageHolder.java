package bravovio;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

import viewholder.BaseViewHolder;

/**
 * A part of a message that is bound to its own data and keeps the message it belongs to; link,
 * picture and video taps go to the session listener.
 */
public class MessageHolder extends BaseViewHolder {
    public final OnlineMessage message;
    public final SessionClickListener listener;
    public final SessionClickListener clickListener;

    public MessageHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
        super(itemView);
        this.message = message;
        this.listener = listener;
        this.clickListener = listener;
    }

    public void onLinkClick(String url) {
        if (listener != null) listener.onLinkClick(url);
    }

    public void onImageClick(String url) {
        if (listener != null) {
            java.util.List<String> urls = new java.util.ArrayList<>();
            urls.add(url);
            listener.onImageMessageClick(urls, 0);
        }
    }

    public void onVideoClick(String url) {
        if (listener != null) listener.videoPlay(url);
    }
}
