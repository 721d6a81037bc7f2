// Stand-in for XUpdate's DownloadService success lambda (obfuscated as c_2): hands the file on, on the main thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public final class c_2 implements Runnable {
    public final DownloadService.b_2 a;
    public final File b;

    public c_2(DownloadService.b_2 task, File file) {
        this.a = task;
        this.b = file;
    }

    @Override
    public void run() {
        a.a(b);
    }
}
