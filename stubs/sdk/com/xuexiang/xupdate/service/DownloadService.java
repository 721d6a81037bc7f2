// Stand-in for XUpdate's DownloadService: the service that downloads a new version, shows its progress
// notification and hands the file to its listener (obfuscated names as the code uses them). Installing is a
// device action and is not done here.
package com.xuexiang.xupdate.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.xuexiang.xupdate.entity.DownloadEntity;

import java.io.File;

public class DownloadService extends Service {
    private static final int NOTIFY_ID = 1000;
    private static final String CHANNEL_ID = "xupdate_channel_id";

    /** the notification manager */
    public NotificationManager a;
    /** the progress notification, while one is shown */
    public NotificationCompat.Builder b_4;

    @Override
    public void onCreate() {
        super.onCreate();
        a = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** stops the service */
    public static void a(DownloadService service) {
        if (service.a != null) service.a.cancel(NOTIFY_ID);
        if (service.inProcess) return;
        service.stopSelf();
    }

    /** made by inProcess, not by the system */
    private boolean inProcess;

    /** The service as a plain object on the app's context (the update check downloads through it). */
    public static DownloadService inProcess(Context context) {
        DownloadService service = new DownloadService();
        service.attachBaseContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        service.inProcess = true;
        service.a = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        return service;
    }

    /** shows the progress notification */
    public void d() {
        b_4 = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("")
                .setContentText("0%")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setProgress(100, 0, false)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis());
        if (a != null) a.notify(NOTIFY_ID, b_4.build());
    }

    /** the download callback */
    public static class FileDownloadCallBack implements com.xuexiang.xupdate.proxy.IUpdateHttpService.DownloadCallback {
        /** what is downloaded */
        public final DownloadEntity a;
        /** the listener */
        public OnFileDownloadListener b_4;
        /** the last progress reported, in percent */
        public int d;
        /** cancelled */
        public boolean e;
        /** the main-thread handler */
        public final Handler f = new Handler(Looper.getMainLooper());
        /** the service */
        public final DownloadService this$0;

        public FileDownloadCallBack(DownloadService service, DownloadEntity entity, OnFileDownloadListener listener) {
            this$0 = service;
            a = entity;
            b_4 = listener;
        }

        /** handles the downloaded file */
        public void a(File file) {
            if (e) return;
            if (b_4 != null) b_4.onFileDownloaded(file);
            DownloadService.a(this$0);
        }
    }
}
