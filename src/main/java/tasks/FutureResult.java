package tasks;

import java.util.concurrent.CompletableFuture;

/**
 * A result that one thread completes and another waits for.
 */
public final class FutureResult<T> {
    public final Settable<T> future = new Settable<>();

    /** A future completed by {@link #set}. */
    public static final class Settable<T> extends CompletableFuture<T> {
        public void set(T value) {
            complete(value);
        }
    }
}
