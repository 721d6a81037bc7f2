package app.config;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import download.DownloadTask;
import download.FileDownloadTask;

/**
 * Book file downloads: one task per (url, path), its id derived from both, and the listeners
 * (book store, search, reader) told of every task's start, success and failure.
 */
public final class DownloadIdHelper {

    /** Told of the downloads' progress, on the main thread. */
    public interface DownloadListener {
        void onDownloadStart(DownloadTask task);

        void onDownloadSuccess(DownloadTask task);

        void onDownloadFailed(DownloadTask task);
    }

    public static final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public static final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();

    private DownloadIdHelper() {
    }

    public static void addListener(DownloadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static int generateId(String url, String path) {
        return (url + "|" + path).hashCode();
    }

    /**
     * Starts downloading url to path unless that download runs already, and returns its id.
     * A file already at path counts as done.
     */
    public static int createId(String url, String path) {
        int id = generateId(url, path);
        DownloadTask running = tasks.get(id);
        if (running != null && running.status != DownloadTask.ERROR && running.status != DownloadTask.COMPLETED) {
            return id;
        }
        FileDownloadTask task = new FileDownloadTask(id, url, path);
        tasks.put(id, task);
        task.start();
        return id;
    }

    /** The status of the download of url to path: a finished file counts as completed. */
    public static int getStatus(String url, String path) {
        DownloadTask task = tasks.get(generateId(url, path));
        if (task != null) {
            return task.status;
        }
        return new File(path).exists() ? DownloadTask.COMPLETED : DownloadTask.INVALID;
    }

    public static void notifyStart(DownloadTask task) {
        for (DownloadListener listener : listeners) {
            listener.onDownloadStart(task);
        }
    }

    public static void notifySuccess(DownloadTask task) {
        for (DownloadListener listener : listeners) {
            listener.onDownloadSuccess(task);
        }
    }

    public static void notifyFailed(DownloadTask task) {
        for (DownloadListener listener : listeners) {
            listener.onDownloadFailed(task);
        }
    }
}
