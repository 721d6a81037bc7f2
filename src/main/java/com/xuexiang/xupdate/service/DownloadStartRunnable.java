/*
 * A Runnable that, when run, tells the callback's b_4 listener that a download has started, and
 * does nothing if that listener is null.
 */
package com.xuexiang.xupdate.service;

public final class DownloadStartRunnable implements Runnable {

    public final DownloadService.FileDownloadCallBack callback;

    public DownloadStartRunnable(DownloadService.FileDownloadCallBack service) {
        this.callback = service;
    }

    @Override
    public final void run() {
        OnFileDownloadListener listener = this.callback.b_4;
        if (listener != null) {
            listener.onStart();
        }
    }

}
