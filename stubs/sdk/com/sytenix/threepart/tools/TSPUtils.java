// Stand-in for the online-service SDK helpers (com.sytenix.threepart): the SDK's own preferences.
package com.sytenix.threepart.tools;

import android.content.Context;
import android.content.SharedPreferences;

public final class TSPUtils {
    private final SharedPreferences sp;

    private TSPUtils(Context context) {
        sp = context.getSharedPreferences("sytenix_sp", Context.MODE_PRIVATE);
    }

    public static TSPUtils getInstance(Context context) {
        return new TSPUtils(context);
    }

    public void putLong(String key, long value) { sp.edit().putLong(key, value).apply(); }
    public void putString(String key, String value) { sp.edit().putString(key, value).apply(); }
    public long getLong(String key, long fallback) { return sp.getLong(key, fallback); }
    public String getString(String key, String fallback) { return sp.getString(key, fallback); }
}
