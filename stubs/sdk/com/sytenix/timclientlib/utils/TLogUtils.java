// Stand-in for the online-service SDK's logger (com.sytenix.timclientlib): android.util.Log under one tag.
package com.sytenix.timclientlib.utils;

import android.util.Log;

public final class TLogUtils {
    private static final String TAG = "Sytenix";

    private TLogUtils() {
    }

    public static void i(String msg) { Log.i(TAG, String.valueOf(msg)); }
    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }
    public static void e(String msg) { Log.e(TAG, String.valueOf(msg)); }
    public static void e(Throwable t) { Log.e(TAG, String.valueOf(t), t); }
}
