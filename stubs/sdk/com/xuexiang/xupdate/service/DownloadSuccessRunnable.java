// Stand-in for XUpdate's DownloadService success lambda (obfuscated as c_2): hands the file on, on the main thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public final class DownloadSuccessRunnable implements Runnable {
    public final DownloadService.FileDownloadCallBack callback;
    public final File file;

    public DownloadSuccessRunnable(DownloadService.FileDownloadCallBack task, File file) {
        this.callback = task;
        this.file = file;
    }

    @Override
    public void run() {
        callback.a(file);
    }
}
