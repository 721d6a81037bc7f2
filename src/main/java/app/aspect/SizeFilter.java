/*
 * Contract for one step in choosing sizes. It takes the candidate list and returns the result;
 * implementations here either copy or reorder in place.
 */
package app.aspect;

import androidx.annotation.NonNull;

import java.util.List;

public interface SizeFilter {
    @NonNull
    List<Size2> filter(@NonNull List<Size2> list);
}
