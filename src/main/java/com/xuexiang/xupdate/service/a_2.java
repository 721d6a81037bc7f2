package com.xuexiang.xupdate.service;

/**
 * The listener is read when this runs, and nothing happens if it is null then.
 */
public final class a_2 implements Runnable {

    public final DownloadService.b_2 a;

    public a_2(DownloadService.b_2 service) {
        this.a = service;
    }

    @Override
    public final void run() {
        OnFileDownloadListener listener = this.a.b_4;
        if (listener != null) {
            listener.onStart();
        }
    }

}
