package app.coroutines.sync;

public final class SemaphoreSegmentImpl extends Releasable implements Waiter {
    /**
     * Adds nothing to Releasable; both arguments pass straight through.
     */
    public SemaphoreSegmentImpl(int id, int permits) {
        super(id, permits);
    }
}
