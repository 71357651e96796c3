/*
 * One fixed-size block of the semaphore's waiter queue: each slot holds a waiter or one of the
 * SemaphoreConstants markers, and blocks chain through the Segment base by id and prev link.
 */
package app.coroutines.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * Segment of the semaphore's waiter queue.
 */
public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * Sized to SEGMENT_SIZE with every entry null at first; any index handed to onCancellation
     * must be below that size.
     */
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The slot is marked CANCELLED first, then cleanPrev from the Segment base clears this
        // segment's link to its predecessor.
        this.slots.set(index, SemaphoreConstants.CANCELLED);
        cleanPrev();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
