/*
 * Computes the list's hash code plus seed, times multiplier, with int wraparound; for example hash
 * 3, seed 1 and multiplier 31 give 124.
 */
package androidx.compose.ui.graphics;

import java.util.List;

public final class f_2 {
    public static int a(List list, int seed, int multiplier) {
        return (list.hashCode() + seed) * multiplier;
    }
}
