// Stand-in for kotlinx-coroutines' internal Segment (not exposed by the served library): one node of a list of fixed-size slot arrays that counts its cleaned slots
package coroutines;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;

public abstract class Segment<S extends Segment<S>> {
    public final long id;
    public final AtomicReference<S> prev;
    public final AtomicReference<S> next = new AtomicReference<>();
    /** cleaned slots plus the pointers that still refer to this segment */
    private final AtomicInteger cleanedAndPointers;

    public Segment(long id, S prev, int pointers) {
        this.id = id;
        this.prev = new AtomicReference<>(prev);
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
    }

    /** the number of slots of this segment */
    public abstract int getSlotCount();

    /** the slot at index was cancelled */
    public abstract void cancelSlot(int index, CoroutineContext context);

    /** true when every slot is cleaned and nothing points here any more */
    public boolean isRemoved() {
        return cleanedAndPointers.get() == getSlotCount() && next.get() != null;
    }

    /** counts one more cleaned slot; unlinks the segment once all are cleaned */
    public void onSlotCleaned() {
        if (cleanedAndPointers.incrementAndGet() == getSlotCount()) remove();
    }

    /** unlinks this segment from its neighbours */
    public void remove() {
        S p = prev.get();
        S n = next.get();
        if (n != null) n.prev.set(p);
        if (p != null) p.next.set(n);
    }
}
