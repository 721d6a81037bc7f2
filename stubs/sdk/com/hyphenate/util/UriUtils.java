// Stand-in for the Easemob IM SDK's UriUtils: a path or URI string as a Uri.
package com.hyphenate.util;

import android.net.Uri;

import java.io.File;

public class UriUtils {
    public static Uri getLocalUriFromString(String url) {
        if (url == null || url.isEmpty()) return null;
        if (url.startsWith("content") || url.startsWith("file") || url.startsWith("http")) {
            return Uri.parse(url);
        }
        return Uri.fromFile(new File(url));
    }
}
