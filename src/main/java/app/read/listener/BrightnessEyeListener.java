/*
 * Acts as the listener for BrightnessEyeMenu and holds only a final reference to the ReadActivity
 * passed to its constructor.
 */
package app.read.listener;

import com.calriria.doctor.ui.book.ReadActivity;
import com.calriria.doctor.view.book.popmenu.BrightnessEyeMenu;

public final class BrightnessEyeListener implements BrightnessEyeMenu.Listener {
    public final ReadActivity activity;

    public BrightnessEyeListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }
}
