// Stand-in for the online-service SDK helpers (com.sytenix.threepart): main-thread tasks and the display's size.
package com.sytenix.threepart.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TUIUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TUIUtils() {
    }

    public static void postTaskDelay(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
