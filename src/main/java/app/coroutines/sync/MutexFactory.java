/*
 * Creates kotlinx mutexes that start unlocked, and holds NO_OWNER, a marker symbol for a mutex
 * without an owner.
 */
package app.coroutines.sync;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Mutex
 *
 */
public final class MutexFactory {

    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");
    public static MutexImpl createMutex() {
        return new MutexImpl(false);
    }
}
