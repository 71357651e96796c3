package app.coroutines.sync;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class SemaphoreSegmentImpl extends SemaphoreAndMutexImpl implements Semaphore {
    /**
     * Adds nothing to SemaphoreAndMutexImpl; both arguments pass straight through.
     */
    public SemaphoreSegmentImpl(int id, int permits) {
        super(id, permits);
    }
}
