package androidx.compose.ui.platform;

import app.read.listener.ChapterDownloadListener;

/**
 * Deferred step of the reader; type 1: after a book file has downloaded, the reader's loading
 * indicator goes away.
 */
public final class HideReaderLoadingTask implements Runnable {
    public final Object target;
    public final int type;

    public HideReaderLoadingTask(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 1) {
            ((ChapterDownloadListener) target).activity.hideLoading();
        }
    }
}
