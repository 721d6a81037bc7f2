/*
 * A Runnable that, when run, passes a download error to the callback's b_4 listener, and does
 * nothing if that listener is null.
 */
package com.xuexiang.xupdate.service;

public final class DownloadErrorRunnable implements Runnable {

    public final DownloadService.FileDownloadCallBack callback;
    public final Throwable throwable;

    public DownloadErrorRunnable(DownloadService.FileDownloadCallBack service, Throwable throwable) {
        this.callback = service;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        // The listener is read when run, not when built.
        OnFileDownloadListener listener = this.callback.b_4;
        if (listener != null) {
            listener.onError(this.throwable);
        }
    }

}
