package app.edit;

import android.view.View;

import app.chat.EventBus;

/**
 * Every click posts the same n to KEY_SAVE_ALL_EDIT; n is fixed at construction.
 */
public final class SaveAllEditClickListener implements android.view.View.OnClickListener {
    public SaveAllEditClickListener(int i) {
        n = i;
    }

    public final int n;

    @Override
    public final void onClick(View v) {
        EventBus.get("KEY_SAVE_ALL_EDIT").post(n);
    }
}
