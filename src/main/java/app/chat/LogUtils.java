/*
 * logDebug logs the message followed directly by the number under the given tag; collectInfo
 * returns the new k.a after passing it to the given object's a method.
 */
package app.chat;

import android.util.Log;

import com.tencent.bugly.proguard.k;

public class LogUtils {

    public static k.a collectInfo(k context) {
        k.a info = new k.a();
        context.a(info);
        return info;
    }

    public static void logDebug(String message, int value, String TAG) {
        Log.d(TAG, message + value);
    }
}
