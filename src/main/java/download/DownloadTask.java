package download;

/**
 * One file download of the book store: where from, where to, and how far it is.
 * Status values: 1 pending, 6 started, 2 connected, 3 in progress, -3 completed, -1 failed.
 */
public abstract class DownloadTask {
    public static final int PENDING = 1;
    public static final int STARTED = 6;
    public static final int CONNECTED = 2;
    public static final int PROGRESS = 3;
    public static final int COMPLETED = -3;
    public static final int ERROR = -1;
    public static final int INVALID = 0;

    public final int id;
    public final String url;
    public final String filePath;
    public volatile int status = PENDING;
    public volatile long soFar;
    public volatile long total;

    public DownloadTask(int id, String url, String filePath) {
        this.id = id;
        this.url = url;
        this.filePath = filePath;
    }

    public int getId() {
        return id;
    }

    public abstract void start();
}
