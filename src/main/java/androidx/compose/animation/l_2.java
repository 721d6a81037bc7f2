/*
 * Runs the updater with the SkippableUpdater, the composer and the changed flags boxed as an
 * Integer, then opens one replaceable group under key.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

public final class l_2 {
    public static void a(int changed, Function3 updater, SkippableUpdater skippableUpdater, Composer composer, int key) {
        updater.invoke(skippableUpdater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
