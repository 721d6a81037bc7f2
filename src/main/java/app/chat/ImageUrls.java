/*
 * IMAGE_UPLOAD_URL ends with an empty filePath query value awaiting a path; isRichText treats any
 * text containing "<" or "http" as rich, and null or empty text as plain.
 */
package app.chat;

import android.text.TextUtils;

import com.sytenix.oslib.Api;

public class ImageUrls {
    public static final String IMAGE_UPLOAD_URL = new StringBuilder().append(Api.BASE_URL).append("/api/kb/articles/images").append("?filePath=").toString();

    public static boolean isRichText(String msgContent) {
        if (TextUtils.isEmpty(msgContent)) {
            return false;
        }
        return msgContent.contains("<") || msgContent.contains("http");
    }
}
