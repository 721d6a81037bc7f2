// Stand-in for EaseCallKit's EaseCallKitUtils: call ids and the ring tone file.
package com.hyphenate.easecallkit.utils;

import java.security.SecureRandom;

public class EaseCallKitUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }

    /** A custom ring tone file; none is set, so the caller falls back to the system ring tone. */
    public static String getRingFile() {
        return null;
    }
}
