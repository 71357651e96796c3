/*
 * Tuning values and marker symbols for the semaphore waiter queue; both tuning values are read
 * once from system properties when the class loads.
 */
package app.coroutines.sync;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Semaphore tuning values and slot state markers.
 */
public final class SemaphoreConstants {
    /**
     * systemProp accepts only 1 through Integer.MAX_VALUE and falls back to 100 when the property
     * is unset.
     */
    public static final int MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    /**
     * Same rule with a default of 16; SemaphoreSegment takes both its slot array length and its
     * slot count from this value.
     */
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
