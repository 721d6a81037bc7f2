package tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Waiting on futures.
 */
public final class Futures {
    private Futures() {
    }

    /** Blocks until the future completes and returns its value. */
    public static <T> T get(Future<T> future) throws InterruptedException, ExecutionException {
        return future.get();
    }
}
