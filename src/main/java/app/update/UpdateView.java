/*
 * Download events a view receives; progress is the fraction that UpdateDialog scales by 100.
 */
package app.update;

import java.io.File;

public interface UpdateView {
    void onDownloadStart();
    void onDownloadProgress(float progress);
    void onDownloadSuccess(File apk);
    void onDownloadError(Throwable throwable);
}
