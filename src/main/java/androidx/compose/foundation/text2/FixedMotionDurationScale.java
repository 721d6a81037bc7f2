/*
 * Supplies a single coroutine-context element whose motion duration scale is fixed at 1, so
 * durations read through it stay unscaled. Every context operation except the key lookup goes to
 * the interface's default implementations.
 */
package androidx.compose.foundation.text2;

import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.c_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class FixedMotionDurationScale implements MotionDurationScale {
    public static final androidx.compose.foundation.text2.FixedMotionDurationScale INSTANCE = new androidx.compose.foundation.text2.FixedMotionDurationScale();
    /**
     * The private constructor makes INSTANCE the only object of this type.
     */
    private FixedMotionDurationScale() {
    }

    @Override
    public float getScaleFactor() {
        // A factor of 1 leaves any duration multiplied by it unchanged, for example 300 stays 300.
        return 1.0F;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return c_2.a(this);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // fold, get, plus and minusKey all forward to MotionDurationScale.DefaultImpls, so no
        // context logic lives in this class.
        return MotionDurationScale.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return MotionDurationScale.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }
}
