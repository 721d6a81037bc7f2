/*
 * Holds tuning values and slot markers for the segmented semaphore. Segment size and spin limit
 * come from system properties. They default to 16 and 100 and are clamped between 1 and
 * Integer.MAX_VALUE.
 */
package app.sync;

import kotlinx.coroutines.internal.Symbol;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    public static final int MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    /**
     * Marker values stored in segment slots. CANCELLED is written by SemaphoreSegment.onCancellation.
     */
    public static final Symbol PERMIT = new Symbol("PERMIT");
    /**
     * PERMIT, TAKEN, BROKEN and CANCELLED are distinct instances, so slots can be matched by
     * reference.
     */
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
}
