package app.audio.player;

import android.view.View;

import app.chat.AudioPlayManager;
import bravovio.AudioMessageHolder;

/** A tap on a voice message row plays it (the holder hears the play state). */
public final class PopupHelper implements View.OnClickListener {
    public final AudioMessageHolder holder;

    public PopupHelper(AudioMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AudioPlayManager.getInstance().startPlay(holder.itemView.getContext(), holder.audioUri, holder);
    }
}
