/*
 * Shared singleton observer that casts each value to a Pair and otherwise does nothing with it.
 */
package advisory.callbacks;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class EmptyPairObserver implements Observer {
    public static final EmptyPairObserver INSTANCE = new EmptyPairObserver();

    @Override
    public final void onChanged(Object obj) {
        Pair pair = (Pair) obj;
    }
}
