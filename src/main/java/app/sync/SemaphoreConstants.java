package app.sync;

import kotlinx.coroutines.internal.Symbol;

import app.utils.PropertyReader;

public final class SemaphoreConstants {
    /**
     * Defaults to 16 slots per segment. It can be overridden by the named system property, read
     * once at class load.
     */
    public static final int SEGMENT_SIZE = PropertyReader.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    public static final int MAX_SPIN_CYCLES = PropertyReader.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    /**
     * Marker values stored in segment slots. CANCELLED is written by SemaphoreSegment.cancelSlot.
     */
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
}
