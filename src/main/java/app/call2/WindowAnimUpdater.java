/*
 * Moves a floating call window along x as a ValueAnimator runs. Each frame writes the animated int
 * into the window's layout x, keeps y at the windowY fixed at construction, and applies the layout
 * through the window manager. Example: a frame value of 150 with windowY 400 places the window at
 * (150, 400).
 */
package app.call2;

import android.animation.ValueAnimator;
import android.view.WindowManager;

import com.hyphenate.util.EMLog;
import com.calriria.doctor.ui.advisory.call.CallSessionManager;

public final class WindowAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int windowY;

    public final CallSessionManager manager;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // A null floatView skips the frame, so nothing is laid out once the view is cleared.
        if (manager.floatView == null) {
            return;
        }
        int intValue = (Integer)animation.getAnimatedValue();
        EMLog.i("EaseCallFloatWindow", "onAnimationUpdate, value: " + intValue);
        CallSessionManager manager = this.manager;
        WindowManager.LayoutParams layoutParams = manager.layoutParams;
        layoutParams.x = intValue;
        layoutParams.y = windowY;
        manager.windowManager.updateViewLayout(manager.floatView, layoutParams);
    }

    public WindowAnimUpdater(CallSessionManager manager, int windowY) {
        this.manager = manager;
        this.windowY = windowY;
    }
}
