// Stand-in for the online-service SDK's string helper (com.sytenix.timclientlib).
package com.sytenix.timclientlib.utils;

public final class TStringUtils {
    private TStringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }
}
