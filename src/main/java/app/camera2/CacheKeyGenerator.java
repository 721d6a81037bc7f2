/*
 * Builds cache file names from URLs: the lowercase hex MD5 of the URL, followed by its extension
 * when that extension is short. isEnabled requires the value 1 from every non-null one of
 * RecorderManager's preview and recorder flags, and falls back to its default flag when both are
 * null.
 */
package app.camera2;

import android.support.v4.media.g_2;
import android.text.TextUtils;

import cache.CacheKeyFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CacheKeyGenerator implements CacheKeyFactory {

    public static final CacheKeyGenerator INSTANCE = new CacheKeyGenerator();

    // NOTE: 缓存文件名使用 URL 的 MD5 值，并保留不超过 4 个字符的扩展名。
    @Override
    public String generateCacheKey(String url) {
        String ext = ".";
        final int extIndex = url.lastIndexOf('.');
        final int fileNameIndex = url.lastIndexOf('/');
        // The extension survives only if the dot comes after the last slash and at most four
        // characters follow it: "a/b.mp4" keeps "mp4", while "a/b.movie" and "a.b/c" keep none.
        if (extIndex == -1 || extIndex <= fileNameIndex || extIndex + 2 + 4 <= url.length()) {
            ext = "";
        } else {
            ext = url.substring(extIndex + ext.length(), url.length());
        }

        String urlKey;
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(url.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte b : bytes) {
                // %02x pads each byte, negative ones included, to two digits, so the key has 32
                // characters.
                sb.append(String.format("%02x", b));
            }
            urlKey = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }

        if (!TextUtils.isEmpty(ext)) {
            urlKey = g_2.a(urlKey, ".", ext);
        }
        return urlKey;
    }

    public boolean isEnabled() {
        Integer videoPreview = RecorderManager.videoPreview;
        Integer videoRecorder = RecorderManager.videoRecorder;
        if (videoPreview != null && videoRecorder != null) {
            return videoPreview == 1 && videoRecorder == 1;
        } else if (videoPreview != null) {
            return videoPreview == 1;
        } else if (videoRecorder != null) {
            return videoRecorder == 1;
        }
        Integer videoDefault = RecorderManager.videoDefault;
        return videoDefault != null && videoDefault == 1;
    }
}
