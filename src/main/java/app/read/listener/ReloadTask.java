/*
 * A Runnable that ChapterDownloadListener hands to the main executor after a matching download
 * succeeds. Running it calls reload on that listener's activity.
 */
package app.read.listener;

import com.calriria.doctor.ui.book.ReadActivity;

public final class ReloadTask implements Runnable {
    public final ChapterDownloadListener listener;

    public ReloadTask(ChapterDownloadListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReadActivity readActivity = this.listener.activity;
        int requestCode = ReadActivity.REQUEST_CODE;
        readActivity.reload();
    }
}
