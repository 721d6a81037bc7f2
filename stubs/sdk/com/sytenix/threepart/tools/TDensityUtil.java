// Stand-in for the online-service SDK helpers (com.sytenix.threepart): dp to pixels.
package com.sytenix.threepart.tools;

import android.content.Context;

public final class TDensityUtil {
    private TDensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
