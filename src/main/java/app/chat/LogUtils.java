package app.chat;

import android.util.Log;

import com.tencent.bugly.proguard.k_2;

public class LogUtils {

    public static k_2.a_2 collectInfo(k_2 context) {
        k_2.a_2 info = new k_2.a_2();
        context.a(info);
        return info;
    }

    /**
     * Value is appended without a separator, e.g. "focus " and -1 give "focus -1".
     */
    public static void logDebug(String message, int value, String TAG) {
        Log.d(TAG, message + value);
    }
}
