/*
 * Runnable that passes the stored view to the image view's method a and then sets its field f to
 * true, so both steps run together on whatever thread or queue executes it.
 */
package ui.screenshot;

import android.view.View;

import com.kongzue.dialogx.util.views.ActivityScreenShotImageView;

public final class ScreenShotRunnable implements Runnable {
    public final View view;

    public final ActivityScreenShotImageView imageView;

    public ScreenShotRunnable(ActivityScreenShotImageView activityScreenShotImageView, View view) {
        this.imageView = activityScreenShotImageView;
        this.view = view;
    }

    @Override
    public final void run() {
        this.imageView.a(this.view);
        this.imageView.f = true;
    }
}
