/*
 * Forwards OnFileDownloadListener events to an UpdateView held only through a WeakReference, so
 * this listener alone does not keep the view reachable. Each event is dropped once the view has
 * been collected.
 */
package app.update;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.lang.ref.WeakReference;

public final class WeakDownloadListener implements OnFileDownloadListener {
    public WeakReference<UpdateView> viewRef;

    public WeakDownloadListener(@NonNull UpdateView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final UpdateView getView() {
        // Null when the reference or its view is gone.
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public boolean onFileDownloaded(File downloadFile) {
        if (getView() != null) {
            getView().onDownloadSuccess(downloadFile);
        }
        // Returns true whether or not a view received the file.
        return true;
    }

    @Override
    public void onError(Throwable throwable) {
        if (getView() != null) {
            getView().onDownloadError(throwable);
        }
    }

    @Override
    public void onProgress(float progress) {
        if (getView() != null) {
            getView().onDownloadProgress(progress);
        }
    }

    @Override
    public void onStart() {
        if (getView() != null) {
            getView().onDownloadStart();
        }
    }
}
