/*
 * Converts dp values to pixels with the context's display density, rounding to the nearest whole
 * pixel.
 */
package com.calriria.doctor.ui.face.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
