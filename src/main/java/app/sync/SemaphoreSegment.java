/*
 * Forms one fixed-size block in the semaphore's chain of segments, linked through prev and
 * identified by id. Each slot is an atomic reference that can hold the marker symbols from
 * SemaphoreConstants.
 */
package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import app.text.TextBuilder;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // The array is sized from SEGMENT_SIZE, the same value getNumberOfSlots reports, so every
        // index the base Segment uses is in range.
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    // Segment
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        Symbol cancelled = SemaphoreConstants.CANCELLED;
        // The CANCELLED marker is written before onSlotCleaned, so the slot already reads as
        // cancelled when the base Segment counts it as cleaned.
        this.slots.set(index, cancelled);
        onSlotCleaned();
    }

    @Override
    // Any
    public String toString() {
        return TextBuilder.of("SemaphoreSegment[id=").append(this.id).append(", hashCode=").append(hashCode()).append(']').toString();
    }

    @Override
    // Segment
    public int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

}
