package app.camera;

import java.util.Objects;

/**
 * Fails fast if the presenter's fragment is null.
 */
public final class MoveFilesRetryRunnable implements Runnable {
    public final MoveFilesTask task;

    public MoveFilesRetryRunnable(MoveFilesTask task, int retryCount) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Throws NullPointerException when the fragment is null; otherwise nothing happens.
        Objects.requireNonNull(task.presenter.fragment);
    }
}
