// Stand-in for the online-service SDK's toast helper (com.sytenix.timclientlib).
package com.sytenix.timclientlib.utils;

import android.content.Context;
import android.widget.Toast;

public final class TToastUtils {
    private TToastUtils() {
    }

    public static void showShortToast(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
