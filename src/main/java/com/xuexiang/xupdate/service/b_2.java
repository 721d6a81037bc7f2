package com.xuexiang.xupdate.service;

/**
 * Carries one progress update to the listener; the update is dropped if the listener is null when
 * this runs.
 */
public final class b_2 implements Runnable {

    public final DownloadService.b_2 c;
    public final float a;
    public final long b;

    public b_2(DownloadService.b_2 service, float progress, long totalSize) {
        this.c = service;
        this.a = progress;
        this.b = totalSize;
    }

    @Override
    public final void run() {
        OnFileDownloadListener listener = this.c.b_4;
        if (listener != null) {
            listener.onProgress(this.a);
        }
    }

}
