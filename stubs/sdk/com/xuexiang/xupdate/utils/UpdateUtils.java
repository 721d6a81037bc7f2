// Stand-in for XUpdate's UpdateUtils (not served): threads, app name and version, the APK's cache file.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Where the new version's APK is kept: the cache folder, named after the version. */
    public static File getApkFile(UpdateEntity entity) {
        String dir = entity.getDownLoadEntity().getCacheDir();
        String url = entity.getDownloadUrl() == null ? "" : entity.getDownloadUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        if (!name.endsWith(".apk")) name = "update_" + entity.getVersionName() + ".apk";
        return new File(dir == null ? "" : dir, name);
    }

    /** The APK of this version was downloaded before. */
    public static boolean isApkCached(UpdateEntity entity) {
        File file = getApkFile(entity);
        return file.isFile() && file.length() > 0;
    }

    public static boolean isApkReady(UpdateEntity entity) {
        return isApkCached(entity);
    }
}
