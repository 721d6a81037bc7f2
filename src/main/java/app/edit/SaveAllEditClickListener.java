package app.edit;

import android.view.View;

import app.chat.EventBus;

/**
 * Every click posts the same position to KEY_SAVE_ALL_EDIT; the position is fixed at construction.
 */
public final class SaveAllEditClickListener implements android.view.View.OnClickListener {
    public SaveAllEditClickListener(int position) {
        this.position = position;
    }

    public final int position;

    @Override
    public final void onClick(View v) {
        EventBus.get("KEY_SAVE_ALL_EDIT").post(position);
    }
}
