/*
 * Opens the picture of a robot answer when its image bubble is tapped. The holder's click listener
 * gets a one-item list holding the picture's URI, with index 0 selected.
 */
package app.audio.player;

import android.view.View;

import com.sytenix.oslib.model.bean.OnlineQuestion;

import java.util.ArrayList;
import java.util.List;

import holder.ImageMessageHolder;

/**
 * A tap on a robot answer's picture opens it through the session listener.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageMessageHolder holder;
    public final OnlineQuestion question;

    public ImageClickListener(ImageMessageHolder holder, OnlineQuestion question) {
        this.holder = holder;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap does nothing and no list is built.
        if (holder.clickListener == null) return;
        List<String> urls = new ArrayList<>();
        // getUri gets null in place of the online content when the holder has no message.
        urls.add(question.getUri(holder.message == null ? null : holder.message.getOnlineContent()));
        // Index 0 is the only entry in the list.
        holder.clickListener.onImageMessageClick(urls, 0);
    }
}
