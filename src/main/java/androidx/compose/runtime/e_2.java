package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

public final class e_2 {
    static {
        // Touches the key so MonotonicFrameClock is initialized with this class.
        MonotonicFrameClock.Key key = MonotonicFrameClock.Key;
    }

    /**
     * The argument is ignored. Every clock yields the same shared Key_2.
     */
    public static CoroutineContext.Key a(MonotonicFrameClock thisElement) {
        return MonotonicFrameClock.Key;
    }

    public static CoroutineContext.Key b(MonotonicFrameClock key) {
        return e_2.a(key);
    }
}
