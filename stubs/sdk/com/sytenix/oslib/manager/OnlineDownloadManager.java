// Stand-in for the online-service SDK (com.sytenix.oslib): downloads a message's file into the app's download folder.
package com.sytenix.oslib.manager;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.sytenix.oslib.CsServer;
import java.io.File;

public final class OnlineDownloadManager {
    private OnlineDownloadManager() {
    }

    public static void download(final Context context, final String url, final String name) {
        if (context == null || url == null || url.isEmpty()) return;
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            String fileName = name == null || name.isEmpty() ? url.substring(url.lastIndexOf('/') + 1) : name;
            File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = app.getFilesDir();
            File target = new File(dir, fileName);
            String text;
            try {
                CsServer.download(url, target);
                text = "已保存到 " + target.getAbsolutePath();
            } catch (CsServer.CsException e) {
                text = e.getMessage();
            }
            final String t = text;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, t, Toast.LENGTH_SHORT).show());
        }, "sytenix-download").start();
    }
}
