/*
 * Callback with one method, marked to run on a worker thread.
 */
package media.pool;

import androidx.annotation.WorkerThread;

public interface WorkerCallback {
    @WorkerThread void execute();
}
