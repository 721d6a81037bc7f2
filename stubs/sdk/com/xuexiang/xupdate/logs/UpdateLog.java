// Stand-in for XUpdate's UpdateLog (not served): the library's log.
package com.xuexiang.xupdate.logs;

import android.util.Log;

public final class UpdateLog {
    private static final String TAG = "XUpdate";

    private UpdateLog() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
