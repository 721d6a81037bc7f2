package download;

import app.config.DownloadIdHelper;

/**
 * Download state look-ups of the book store's rows.
 */
public final class PopupManager {

    private PopupManager() {
    }

    public static final class VideoListenerState {

        private VideoListenerState() {
        }

        /** The status of the download of url to path (DownloadTask's values; 0 when none). */
        public static int getDownloadStatus(String url, String path) {
            return DownloadIdHelper.getStatus(url, path);
        }
    }
}
