/*
 * Accepts a size when width times height is at most maxArea, with the bound inclusive. For
 * example, 640x480 (307200) fails for maxArea 300000.
 */
package app.aspect;

import androidx.annotation.NonNull;

public final class AreaAtMostPredicate implements SizeFilters.SizePredicate {
    public final int maxArea;

    @Override
    public final boolean test(@NonNull Size2 Size2) {
        return Size2.width * Size2.height <= this.maxArea;
    }

    public AreaAtMostPredicate(int i) {
        this.maxArea = i;
    }
}
