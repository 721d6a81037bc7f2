/*
 * Each start call runs one download on a new named thread. The body streams into filePath plus
 * ".tmp", and that file replaces the target only after the whole body has arrived, so a partial
 * body never sits at filePath. Status and byte counts are written on the worker thread into
 * DownloadTask's volatile fields. Listener notices are posted to the main looper.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import app.config.DownloadIdHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url into filePath on its own thread (into a ".tmp" file first, renamed when done);
 * the listeners of DownloadIdHelper hear of start, success and failure on the main thread.
 */
public class FileDownloadTask extends DownloadTask {

    /**
     * All tasks share this handler, and the main thread runs the posted notices in the order they
     * were posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public FileDownloadTask(int id, String url, String filePath) {
        super(id, url, filePath);
    }

    @Override
    public void start() {
        status = STARTED;
        // This is posted before the thread starts, so the start notice reaches the main queue
        // ahead of the success or failure notice.
        MAIN.post(() -> DownloadIdHelper.notifyStart(this));
        new Thread(this::run, "book-download-" + id).start();
    }

    private void run() {
        File target = new File(filePath);
        File temp = new File(filePath + ".tmp");
        HttpURLConnection connection = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            status = CONNECTED;
            // Any status outside 200–299 fails, e.g. 404 / 100 = 4. It goes through the catch, so
            // listeners hear it as a failure just like a network error.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length, so total can stay -1 while soFar grows.
            total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    soFar += read;
                    status = PROGRESS;
                }
            }
            // Deleting first lets the rename take the place of an earlier copy, since renameTo
            // does not replace an existing file on every platform.
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("rename failed: " + filePath);
            }
            status = COMPLETED;
            MAIN.post(() -> DownloadIdHelper.notifySuccess(this));
        } catch (Exception e) {
            e.printStackTrace();
            // This removes the partial temp file. An earlier target stays unless the failure came
            // after its deletion.
            temp.delete();
            status = ERROR;
            MAIN.post(() -> DownloadIdHelper.notifyFailed(this));
        } finally {
            // The connection is null here when building the URL or opening the connection threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
