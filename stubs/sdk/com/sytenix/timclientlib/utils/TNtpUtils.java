// Stand-in for the online-service SDK's time source (com.sytenix.timclientlib): the device clock (no NTP is asked).
package com.sytenix.timclientlib.utils;

public final class TNtpUtils {
    private TNtpUtils() {
    }

    public static long getRealTimeMillis() {
        return System.currentTimeMillis();
    }

    public static void startGetNtpTimeAndSyncLocal() {
    }
}
