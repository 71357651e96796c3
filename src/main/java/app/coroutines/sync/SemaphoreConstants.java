package app.coroutines.sync;

import app.coroutines.internal.Symbol;
import app.coroutines.internal.SystemPropsKt;

/**
 * Semaphore tuning values and slot state markers.
 */
public final class SemaphoreConstants {
    /**
     * Each value is read from a system property once, when this class loads; later property
     * changes have no effect.
     */
    public static final int MAX_SPIN_CYCLES = SystemPropsKt.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
