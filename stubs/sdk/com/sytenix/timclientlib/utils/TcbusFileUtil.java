// Stand-in for the online-service SDK's file/digest helper (com.sytenix.timclientlib): MD5 as lower-case hex.
package com.sytenix.timclientlib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class TcbusFileUtil {
    private TcbusFileUtil() {
    }

    public static String md5Encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
