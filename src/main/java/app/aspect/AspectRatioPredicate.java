/*
 * Accepts a size whose reduced ratio lies within ratio ± tolerance. The only constructor sets
 * tolerance to 0, so the floats must match exactly. For example, 1280x720 passes for 16/9.
 */
package app.aspect;

import androidx.annotation.NonNull;

public final class AspectRatioPredicate implements SizeFilters.SizePredicate {
    public final float ratio;
    public final float tolerance;

    public AspectRatioPredicate(float f) {
        this.ratio = f;
        this.tolerance = 0.0f;
    }

    @Override
    public final boolean test(@NonNull Size2 Size2) {
        // Goes through AspectRatio.of, so each tested size also puts its reduced ratio into the
        // shared cache.
        float ratio = AspectRatio.of(Size2.width, Size2.height).getRatio();
        float f = this.ratio;
        float f2 = this.tolerance;
        return ratio >= f - f2 && ratio <= f + f2;
    }
}
