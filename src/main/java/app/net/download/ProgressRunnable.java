/*
 * Carries one progress snapshot from the download loop to an executor. run reports the bytes read
 * divided by the total as a float fraction, plus the total. For example, 512 of 2048 bytes gives
 * 0.25.
 */
package app.net.download;

public final class ProgressRunnable implements Runnable {
    public final long downloadWalkTime;
    public final int id;
    public final FileDownloadCallback progress;
    public final long total;

    public ProgressRunnable(FileDownloadCallback fileDownloadCallback, long current, long total, int id) {
        this.progress = fileDownloadCallback;
        this.downloadWalkTime = current;
        this.total = total;
        this.id = id;
    }

    @Override
    public void run() {
        this.progress.onProgress((((float) this.downloadWalkTime) * 1.0f) / ((float) this.total), this.total);
    }
}
