/*
 * Builds SizeFilter pipelines for choosing sizes. Each single condition is a SizePredicate, and
 * fromPredicate wraps it in a PredicateFilter that copies the matching items into a new list.
 * AndFilter narrows step by step, feeding each filter the previous output. OrFilter gives every
 * filter the original list and falls through to the next one while the result stays empty. The
 * width and height factories use inclusive bounds.
 */
package app.aspect;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class SizeFilters {

    /**
     * Yes/no test for one size. PredicateFilter keeps the sizes for which it returns true.
     */
    public interface SizePredicate {
        boolean test(@NonNull Size2 size);
    }

    @NonNull
    public static SizeFilter byAspectRatio(AspectRatio aspectRatio) {
        // Matches the exact float ratio, because AspectRatioPredicate's tolerance is zero.
        return fromPredicate(new AspectRatioPredicate(aspectRatio.getRatio()));
    }

    @NonNull
    public static SizeFilter maxHeight(int i) {
        // Inclusive bound, so maxHeight(1080) keeps 1920x1080.
        return fromPredicate(new SizePredicate() {
            @Override
            public final boolean test(@NonNull Size2 size) {
                return size.height <= i;
            }
        });
    }

    @NonNull
    public static SizeFilter maxWidth(int i) {
        return fromPredicate(new SizePredicate() {
            @Override
            public final boolean test(@NonNull Size2 size) {
                return size.width <= i;
            }
        });
    }

    @NonNull
    public static SizeFilter minHeight(int i) {
        // Inclusive bound, so minHeight(720) keeps 1280x720.
        return fromPredicate(new SizePredicate() {
            @Override
            public final boolean test(@NonNull Size2 size) {
                return size.height >= i;
            }
        });
    }

    @NonNull
    public static SizeFilter minWidth(int i) {
        return fromPredicate(new SizePredicate() {
            @Override
            public final boolean test(@NonNull Size2 size) {
                return size.width >= i;
            }
        });
    }

    @NonNull
    public static SizeFilter fromPredicate(@NonNull SizePredicate sizePredicate) {
        return new PredicateFilter(sizePredicate);
    }

    /** Returns the first non-empty result of the filters. */
    public static final class OrFilter implements SizeFilter {
        public SizeFilter[] filters;

        public OrFilter(SizeFilter[] sizeFilters) {
            this.filters = sizeFilters;
        }

        @Override
        @NonNull
        public final List<Size2> filter(@NonNull List<Size2> list) {
            // If every filter returns empty, the last empty list is returned. With a zero-length
            // array this stays null and a new empty list is returned instead.
            List<Size2> result = null;
            for (SizeFilter sizeFilter : this.filters) {
                // Each alternative sees the original list, not the previous filter's output.
                result = sizeFilter.filter(list);
                if (!result.isEmpty()) {
                    break;
                }
            }
            return result == null ? new ArrayList<>() : result;
        }
    }

    /** Applies each filter to the result of the previous one. */
    public static final class AndFilter implements SizeFilter {
        public SizeFilter[] filters;

        public AndFilter(SizeFilter[] sizeFilters) {
            this.filters = sizeFilters;
        }

        @Override
        @NonNull
        public final List<Size2> filter(@NonNull List<Size2> list) {
            for (SizeFilter sizeFilter : this.filters) {
                // Order matters: predicate filters copy while sort filters reorder their input in
                // place. [minWidth(1000), descending sort] returns the copy sorted. An empty array
                // returns the input list itself.
                list = sizeFilter.filter(list);
            }
            return list;
        }
    }

    public static final class PredicateFilter implements SizeFilter {
        public SizePredicate predicate;

        public PredicateFilter(SizePredicate sizePredicate) {
            this.predicate = sizePredicate;
        }

        @Override
        @NonNull
        public final List<Size2> filter(@NonNull List<Size2> list) {
            // Always builds a new list that keeps the input order, so the result can be changed
            // without touching the caller's list.
            List<Size2> arrayList = new ArrayList<>();
            for (Size2 Size2 : list) {
                if (this.predicate.test(Size2)) {
                    arrayList.add(Size2);
                }
            }
            return arrayList;
        }
    }
}
