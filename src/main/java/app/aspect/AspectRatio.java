/*
 * Represents a width:height ratio reduced to lowest terms and shared through a cache. The method
 * of divides by the GCD and returns one instance per reduced "n:d" key, so 32:18 and 16:9 give the
 * same object. fromSize and parse both go through of. Ordering, equality and hashing all use the
 * float quotient, not the two parts.
 */
package app.aspect;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

public final class AspectRatio implements Comparable {
    @VisibleForTesting
    public static final HashMap<String, AspectRatio> cache = new HashMap<>(16);

    public final int numerator;
    public final int denominator;

    public AspectRatio(int i, int i2) {
        this.numerator = i;
        this.denominator = i2;
    }

    @NonNull
    public static AspectRatio of(int i, int i2) {
        // reduce by the greatest common divisor
        int i3 = i;
        // This is Euclid's loop, and when it ends i3 holds the GCD. For example, 1920,1080 gives
        // 120 and so 16:9. If i2 is 0 the loop is skipped and i3 is i, so 5:0 becomes 1:0.
        int i5;
        for (int i4 = i2; i4 != 0; i4 = i5) {
            i5 = i3 % i4;
            i3 = i4;
        }
        // Reduction happens only when the GCD is positive, so 0:0 stays 0:0 instead of dividing by
        // zero.
        if (i3 > 0) {
            i /= i3;
        }
        if (i3 > 0) {
            i2 /= i3;
        }
        String str = i + ":" + i2;
        AspectRatio aspectRatio = cache.get(str);
        if (aspectRatio != null) {
            return aspectRatio;
        }
        aspectRatio = new AspectRatio(i, i2);
        cache.put(str, aspectRatio);
        return aspectRatio;
    }

    @NonNull
    public static AspectRatio fromSize(@NonNull Size2 size) {
        return of(size.width, size.height);
    }

    @NonNull
    public static AspectRatio parse(@NonNull String str) {
        // Needs exactly two parts: "16:9" becomes of(16, 9). Any other count, or a non-numeric
        // part in parseInt, throws NumberFormatException.
        String[] split = str.split(":");
        if (split.length == 2) {
            return of(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }
        throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
    }

    @Override
    public final int compareTo(@NonNull Object obj) {
        return Float.compare(getRatio(), ((AspectRatio) obj).getRatio());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Compares by float quotient, so 4:3 equals 8:6 even when both were built directly with
        // the constructor.
        if ((obj instanceof AspectRatio) && getRatio() == ((AspectRatio) obj).getRatio()) {
            return true;
        }
        return false;
    }

    public final float getRatio() {
        // This is float division, so a zero denominator gives infinity or NaN instead of throwing.
        return ((float) this.numerator) / ((float) this.denominator);
    }

    @Override
    public final int hashCode() {
        // Hashes the same float that equals compares, so equal ratios get equal hash codes.
        return Float.floatToIntBits(getRatio());
    }

    @Override
    @NonNull
    public final String toString() {
        return this.numerator + ":" + this.denominator;
    }
}
