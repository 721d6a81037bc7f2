package app.chat;

import java.lang.ref.SoftReference;

/** On the main thread: tells a waiting callback that the video's cover image is saved. */
public final class CoverReadyTask implements Runnable {
    public final SoftReference reference;
    public final String videoPath;
    public final String coverPath;

    public CoverReadyTask(SoftReference reference, String videoPath, String coverPath) {
        this.reference = reference;
        this.videoPath = videoPath;
        this.coverPath = coverPath;
    }

    @Override
    public void run() {
        Object callback = reference.get();
        if (callback instanceof CoverManager.CoverCallback) {
            ((CoverManager.CoverCallback) callback).onCoverReady(videoPath, coverPath);
        }
    }
}
