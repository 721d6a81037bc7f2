package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each successful acquire should be matched by exactly one release.
 */
public interface Semaphore {
    /**
     * Acquires a permit from this semaphore, suspending until one is available.
     */
    Object acquire(Continuation<? super Unit> continuation);

    /**
     * Releases a permit, returning it into the semaphore.
     */
    void release();
}
