/*
 * Immutable width and height pair. Natural order is by area, but equals compares both sides, so
 * 2x8 and 4x4 compare as 0 yet are not equal.
 */
package app.aspect;

import androidx.annotation.NonNull;

public final class Size2 implements Comparable {
    public final int width;
    public final int height;

    public Size2(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final int compareTo(@NonNull Object obj) {
        Size2 Size2 = (Size2) obj;
        // Uses int multiplication and subtraction, so the sign is meaningful only while both areas
        // and their difference fit in an int.
        return (this.width * this.height) - (Size2.width * Size2.height);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Size2)) {
            Size2 Size2 = (Size2) obj;
            if (this.width == Size2.width && this.height == Size2.height) {
                return true;
            }
        }
        return false;
    }

    public final Size2 transpose() {
        // Swaps the sides, so 1920x1080 becomes 1080x1920. The area, and therefore the ordering,
        // is unchanged.
        return new Size2(this.height, this.width);
    }

    @Override
    public final int hashCode() {
        // Swaps the two 16-bit halves of width before XOR-ing with height, so 1x2 hashes to
        // 65536^2 = 65538.
        return this.height ^ ((this.width << 16) | (this.width >>> 16));
    }

    @Override
    @NonNull
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
