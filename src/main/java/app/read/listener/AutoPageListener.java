/*
 * Acts as the auto-page menu's listener and keeps only a final reference to the ReadActivity given
 * to its constructor.
 */
package app.read.listener;

import com.calriria.doctor.ui.book.ReadActivity;
import com.calriria.doctor.view.book.popmenu.AutoPageMenu;

public final class AutoPageListener implements AutoPageMenu.Listener {
    public final ReadActivity activity;

    public AutoPageListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }
}
