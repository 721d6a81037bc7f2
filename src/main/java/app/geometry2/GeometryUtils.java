/*
 * Has a single helper that returns the int array made by CacheKt.createArray with the fixed
 * argument 22.
 */
package app.geometry2;

import app.common.CacheKt;

public final class GeometryUtils {

    public static int[] obtainIntArray() {
        return CacheKt.createArray(22);
    }

}
