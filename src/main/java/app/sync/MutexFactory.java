/*
 * Creates mutexes that start unlocked and supplies the NO_OWNER marker symbol.
 */
package app.sync;

import kotlinx.coroutines.internal.Symbol;

public final class MutexFactory {
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");

    /**
     * Creates an unlocked [Mutex] instance.
     */
    public static Mutex create() {
        return new MutexImpl(false);
    }
}
