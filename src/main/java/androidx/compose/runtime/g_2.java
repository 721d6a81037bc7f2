/*
 * Both methods ignore every argument and return null; b only forwards its arguments to a.
 */
package androidx.compose.runtime;

public final class g_2<T> {
    public static Object a(SnapshotMutationPolicy policy, Object previous, Object current, Object applied) {
        return null;
    }

    public static Object b(SnapshotMutationPolicy policy, Object previous, Object current, Object applied) {
        return g_2.a(policy, previous, current, applied);
    }
}
