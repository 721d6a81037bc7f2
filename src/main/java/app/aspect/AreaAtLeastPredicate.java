/*
 * Accepts a size when width times height is at least minArea, with the bound inclusive. For
 * example, 640x480 (307200) passes for minArea 300000.
 */
package app.aspect;

import androidx.annotation.NonNull;

public final class AreaAtLeastPredicate implements SizeFilters.SizePredicate {
    public final int minArea;

    @Override
    public final boolean test(@NonNull Size2 Size2) {
        return Size2.width * Size2.height >= this.minArea;
    }

    public AreaAtLeastPredicate(int i) {
        this.minArea = i;
    }
}
