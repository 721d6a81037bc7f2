/*
 * Applies reader setting changes through the activity's ReadSession. applySettings resets the
 * layout, repaginates and redraws, always in that order and with no other work.
 */
package app.read.listener;

import com.calriria.doctor.ui.book.ReadActivity;
import com.calriria.doctor.view.book.ReadSettingMenu;

import app.book.reader.ReadSession;

public final class ReadSettingListener implements ReadSettingMenu.Listener {
    public final ReadActivity activity;

    public final void applySettings() {
        ReadActivity readActivity = this.activity;
        ReadSession readSession = readActivity.readSession;
        readSession.resetLayout();
        readSession.repaginate();
        readSession.redraw();
    }

    public ReadSettingListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }
}
