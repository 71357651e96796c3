package app.coroutines.sync;

import app.coroutines.internal.Symbol;

/**
 * Mutex
 *
 */
public final class MutexFactory {

    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");
    public static CoroutineDispatcherHolder createMutex() {
        // Each call returns a separate mutex; none is shared.
        return new CoroutineDispatcherHolder(false);
    }
}
