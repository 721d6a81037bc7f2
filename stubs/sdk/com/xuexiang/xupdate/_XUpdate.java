// Stand-in for XUpdate's _XUpdate (not served): which checks and prompts are running, errors, and the APK install.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.logs.UpdateLog;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class _XUpdate {
    private static final Map<String, Boolean> UPDATING = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> SHOWING = new ConcurrentHashMap<>();

    private _XUpdate() {
    }

    public static void setUpdating(String url, boolean updating) {
        UPDATING.put(url == null ? "" : url, updating);
    }

    public static boolean isUpdating(String url) {
        return Boolean.TRUE.equals(UPDATING.get(url == null ? "" : url));
    }

    /** The update prompt of [url] is showing (or not). */
    public static void setDialogShowing(String url, boolean showing) {
        SHOWING.put(url == null ? "" : url, showing);
    }

    public static void setPromptShowing(String url, boolean showing) {
        setDialogShowing(url, showing);
    }

    public static boolean isPromptShowing(String url) {
        return Boolean.TRUE.equals(SHOWING.get(url == null ? "" : url));
    }

    public static void reportError(int code) {
        notifyError(code, "");
    }

    /** An update error (2000 check failed, 4000 download failed, 4001 no storage permission, 5000 install failed). */
    public static void notifyError(int code, String message) {
        UpdateLog.e("update error " + code + (message == null || message.isEmpty() ? "" : ": " + message));
    }

    /** Hands the downloaded APK to the system installer. */
    public static boolean installApk(Context context, File apkFile, DownloadEntity entity) {
        if (apkFile == null || !apkFile.exists()) {
            notifyError(5000, "apk file not found");
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            notifyError(5000, e.toString());
            return false;
        }
    }
}
