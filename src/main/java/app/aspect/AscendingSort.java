/*
 * Sorts the list in place by Size2's natural order, smallest area first, and returns that same
 * list. The input must be mutable.
 */
package app.aspect;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class AscendingSort implements SizeFilter {
    @Override
    @NonNull
    public final List<Size2> filter(@NonNull List<Size2> list) {
        Collections.sort(list);
        return list;
    }
}
