/*
 * Makes every scroll started through either startScroll overload run for a fixed 1000 ms, whatever
 * duration the caller passes or the default would be.
 */
package com.calriria.doctor.ui.face.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {

    /**
     * Duration in milliseconds applied to every scroll; no method of this class changes it.
     */
    private int mDuration = 1000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        //Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        //Use fixed duration instead of the default one
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
