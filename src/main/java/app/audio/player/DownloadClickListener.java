/*
 * Starts a file download when the file bubble of a robot answer is tapped, handing the holder's
 * click listener the answer's URI and name.
 */
package app.audio.player;

import android.view.View;

import com.sytenix.oslib.model.bean.OnlineQuestion;

import holder.FileMessageHolder;

/**
 * A tap on a robot answer's file downloads it through the session listener.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final FileMessageHolder holder;
    public final OnlineQuestion question;

    public DownloadClickListener(FileMessageHolder holder, OnlineQuestion question) {
        this.holder = holder;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // A holder with no click listener set ignores the tap.
        if (holder.clickListener != null) {
            // getUri gets null in place of the online content when the holder has no message.
            holder.clickListener.downloadFile(question.getUri(holder.message == null ? null : holder.message.getOnlineContent()), question.getName());
        }
    }
}
