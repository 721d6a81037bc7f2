/*
 * A vertical wheel with the three standard View constructors, each passing its arguments straight
 * to AbstractWheel, so it can be built from layout XML or in code.
 */
package com.calriria.doctor.view.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical wheel the pickers put in their layouts.
 */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context) {
        super(context);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
