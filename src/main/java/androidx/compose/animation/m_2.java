/*
 * Builds a Box measure policy aligned to top start and remembered through the composer, then opens
 * a replaceable group under key.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class m_2 {
    public static MeasurePolicy a(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int key) {
        // The policy is fetched before the group opens, so it is remembered in the caller's
        // current group.
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }
}
