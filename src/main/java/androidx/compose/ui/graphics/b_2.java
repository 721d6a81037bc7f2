/*
 * Static helpers that take a GraphicsLayerScope as their first argument, most of them in pairs
 * where one name forwards to another. The getters return fixed defaults: the Auto compositing
 * strategy, the default shadow color for both shadow colors, no render effect and an unspecified
 * size. The setters accept a value and leave the scope untouched. The remaining methods pass each
 * float, int, long or DpRect argument unchanged to a method in androidx.compose.ui.unit.a_2, so
 * their results depend entirely on that class.
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.DpRect;

public final class b_2 {
    /**
     * q, r, s and t forward to f, g, h and i, so both names of each pair behave the same.
     */
    public static void q(GraphicsLayerScope graphicsLayerScope, long l) {
        b_2.f(graphicsLayerScope, l);
    }

    public static void r(GraphicsLayerScope graphicsLayerScope, int n) {
        b_2.g(graphicsLayerScope, n);
    }

    public static void s(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
        b_2.h(graphicsLayerScope, renderEffect);
    }

    public static void t(GraphicsLayerScope graphicsLayerScope, long l) {
        b_2.i(graphicsLayerScope, l);
    }

    public static int b(GraphicsLayerScope graphicsLayerScope) {
        // The scope is ignored, so the result never depends on any layer state.
        return CompositingStrategy.Companion.getAuto__NrFUSI();
    }

    /**
     * a and e return the same default shadow color, so j, which goes through a, and n, which goes
     * through e, always give equal values.
     */
    public static long a(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    public static RenderEffect c(GraphicsLayerScope graphicsLayerScope) {
        // Null stands for no render effect, so callers of c or l must handle a null result.
        return null;
    }

    /**
     * With an empty body the scope is never written, so a later call to b or k still reports the
     * Auto default.
     */
    public static void g(GraphicsLayerScope graphicsLayerScope, int n) {
    }

    public static void f(GraphicsLayerScope graphicsLayerScope, long l) {
    }

    public static void h(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
    }

    public static void i(GraphicsLayerScope graphicsLayerScope, long l) {
    }

    public static long e(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    public static long d(GraphicsLayerScope graphicsLayerScope) {
        // Unspecified is a sentinel long that marks a missing size, not a zero size, so callers
        // compare against it instead of checking for zero.
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    public static int k(GraphicsLayerScope graphicsLayerScope) {
        // k, n, j, l and m forward to b, e, a, c and d, so each default is produced in one place
        // and changing it there updates both names.
        return b_2.b(graphicsLayerScope);
    }

    public static long n(GraphicsLayerScope graphicsLayerScope) {
        return b_2.e(graphicsLayerScope);
    }

    public static long j(GraphicsLayerScope graphicsLayerScope) {
        return b_2.a(graphicsLayerScope);
    }

    public static RenderEffect l(GraphicsLayerScope graphicsLayerScope) {
        return b_2.c(graphicsLayerScope);
    }

    public static long m(GraphicsLayerScope graphicsLayerScope) {
        return b_2.d(graphicsLayerScope);
    }

    public static Rect A(GraphicsLayerScope graphicsLayerScope, DpRect rect) {
        // A, u through z, and B through E forward to a_2 with the same arguments, but the letters
        // differ: A goes to i, v to d, p to b and C to k.
        return androidx.compose.ui.unit.a_2.i(graphicsLayerScope, rect);
    }

    public static float v(GraphicsLayerScope graphicsLayerScope, float f) {
        return androidx.compose.ui.unit.a_2.d(graphicsLayerScope, f);
    }

    public static float z(GraphicsLayerScope graphicsLayerScope, float f) {
        return androidx.compose.ui.unit.a_2.h(graphicsLayerScope, f);
    }

    public static float w(GraphicsLayerScope graphicsLayerScope, int n) {
        return androidx.compose.ui.unit.a_2.e(graphicsLayerScope, n);
    }

    public static float u(GraphicsLayerScope graphicsLayerScope, long l) {
        return androidx.compose.ui.unit.a_2.c(graphicsLayerScope, l);
    }

    public static float y(GraphicsLayerScope graphicsLayerScope, long l) {
        return androidx.compose.ui.unit.a_2.g(graphicsLayerScope, l);
    }

    public static int p(GraphicsLayerScope graphicsLayerScope, float f) {
        return androidx.compose.ui.unit.a_2.b(graphicsLayerScope, f);
    }

    public static int o(GraphicsLayerScope graphicsLayerScope, long l) {
        return androidx.compose.ui.unit.a_2.a(graphicsLayerScope, l);
    }

    public static long C(GraphicsLayerScope graphicsLayerScope, float f) {
        return androidx.compose.ui.unit.a_2.k(graphicsLayerScope, f);
    }

    public static long E(GraphicsLayerScope graphicsLayerScope, int n) {
        return androidx.compose.ui.unit.a_2.m(graphicsLayerScope, n);
    }

    public static long B(GraphicsLayerScope graphicsLayerScope, long l) {
        return androidx.compose.ui.unit.a_2.j(graphicsLayerScope, l);
    }

    public static long x(GraphicsLayerScope graphicsLayerScope, long l) {
        return androidx.compose.ui.unit.a_2.f(graphicsLayerScope, l);
    }

    public static long D(GraphicsLayerScope graphicsLayerScope, float f) {
        return androidx.compose.ui.unit.a_2.l(graphicsLayerScope, f);
    }
}
