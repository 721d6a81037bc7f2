/*
 * Sets one activity's window brightness override: setBrightness clamps the progress to 1-100
 * before dividing, and followSystem clears the override. Each method reads the window's layout
 * params, changes one field and writes them back, because the change takes effect only through
 * setAttributes.
 */
package app.util4;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The reading screen's own brightness: progress 0-100 maps to the window brightness 0.01-1.
 */
public final class ScreenBrightnessHelper {

    private ScreenBrightnessHelper() {
    }

    public static void setBrightness(Activity activity, int progress) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Example: progress 0 or -5 gives 0.01, 50 gives 0.5, and 250 gives 1.0, so the value
        // never reaches 0.
        params.screenBrightness = Math.max(1, Math.min(100, progress)) / 100f;
        activity.getWindow().setAttributes(params);
    }

    /** Back to the system's brightness. */
    public static void followSystem(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(params);
    }
}
