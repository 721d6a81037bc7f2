/*
 * Opens two nested replaceable groups, key and then innerKey, and returns whatever value the
 * composer has remembered at that point.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

public final class k_2 {
    public static Object a(Composer composer, int key , int innerKey) {
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }
}
