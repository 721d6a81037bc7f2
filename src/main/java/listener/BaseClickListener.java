package listener;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click listener that drops a second click arriving within 500 ms of the one before, so a double
 * tap runs the action once.
 */
public abstract class BaseClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500L;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onViewClick(v);
        }
    }

    public abstract void onViewClick(@NonNull View v);
}
