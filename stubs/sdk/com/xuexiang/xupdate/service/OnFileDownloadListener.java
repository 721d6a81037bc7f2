// Stand-in for XUpdate's OnFileDownloadListener: hears how the download of a new version goes.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress);

    /** true: go on and install the file */
    boolean onFileDownloaded(File file);

    void onError(Throwable throwable);
}
