package com.xuexiang.xupdate.service;

public final class d_2 implements Runnable {

    public final DownloadService.b_2 b;
    public final Throwable a;

    public d_2(DownloadService.b_2 service, Throwable throwable) {
        this.b = service;
        this.a = throwable;
    }

    @Override
    public final void run() {
        // The throwable is passed on unchanged; if no listener is set when this runs, it is
        // dropped.
        OnFileDownloadListener listener = this.b.b_4;
        if (listener != null) {
            listener.onError(this.a);
        }
    }

}
