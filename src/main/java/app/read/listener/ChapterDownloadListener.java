/*
 * Waits for a chapter download to finish and then refreshes the reader. A success counts only when
 * the cached value for the task id equals this listener's key. In that case it notifies the
 * ReadActivity, hands a ReloadTask to the main executor and posts a second task 200 ms later.
 * Start and failure events are ignored.
 */
package app.read.listener;

import android.util.Log;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.calriria.doctor.ui.book.ReadActivity;

import app.config.DownloadIdHelper;
import download.DownloadTask;
import download.FileDownloadTask;
import app.startup.AppExecutors;
import app.text.TextBuilder;

public final class ChapterDownloadListener implements DownloadIdHelper.DownloadListener {
    public final ReadActivity activity;
    public final String chapterId;
    public final String downloadKey;

    /**
     * Failures are not reported, so the reader is left unchanged.
     */
    @Override // app.config.DownloadIdHelper.DownloadListener
    public final void onDownloadFailed(DownloadTask download) {
    }

    @Override // app.config.DownloadIdHelper.DownloadListener
    public final void onDownloadStart(DownloadTask download) {
    }

    @Override // app.config.DownloadIdHelper.DownloadListener
    public final void onDownloadSuccess(DownloadTask download) {
        // The prefixed task id, passed through CacheDiskStaticUtils.getString, must equal downloadKey. Any other download
        // is ignored, so one listener reacts only to its own task.
        String cachedKey = CacheDiskStaticUtils.getString(TextBuilder.of("book_download_id_").append(((FileDownloadTask) download).id).toString());
        if (cachedKey != null && cachedKey.equals(this.downloadKey)) {
            Log.e("read_downloadSuccess:", ((FileDownloadTask) download).filePath);
            ReadActivity readActivity = this.activity;
            String str = this.chapterId;
            String str2 = this.downloadKey;
            int requestCode = ReadActivity.REQUEST_CODE;
            // This call runs directly inside the callback, before either main-thread task is
            // queued.
            readActivity.onChapterDownloaded(str, str2);
            AppExecutors appExecutors = AppExecutors.instance;
            AppExecutors.MainThreadExecutor mainThreadExecutor = AppExecutors.mainExecutor;
            // This task is queued with a 200 ms delay on the main handler, while the reload below
            // goes to the executor right away.
            mainThreadExecutor.getHandler().postDelayed(new androidx.compose.ui.platform.HideReaderLoadingTask(this, 1), 200L);
            mainThreadExecutor.execute(new ReloadTask(this));
        }
    }

    /**
     * The argument order matters: the second argument becomes downloadKey and the third becomes
     * chapterId, which is the reverse of the order onChapterDownloaded receives them.
     */
    public ChapterDownloadListener(ReadActivity readActivity, String str, String str2) {
        this.activity = readActivity;
        this.downloadKey = str;
        this.chapterId = str2;
    }
}
