/*
 * A Runnable that, when run, hands a progress value to the callback's b_4 listener, and does
 * nothing if that listener is null then.
 */
package com.xuexiang.xupdate.service;

public final class DownloadProgressRunnable implements Runnable {

    public final DownloadService.FileDownloadCallBack callback;
    public final float progress;
    public final long totalSize;

    public DownloadProgressRunnable(DownloadService.FileDownloadCallBack service, float progress, long totalSize) {
        this.callback = service;
        this.progress = progress;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        // The listener is read at run time, so the listener in place at that moment is the one
        // called.
        OnFileDownloadListener listener = this.callback.b_4;
        if (listener != null) {
            listener.onProgress(this.progress);
        }
    }

}
