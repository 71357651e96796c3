/*
 * Lock contract where lock takes a coroutine continuation and unlock takes an owner object.
 */
package app.coroutines.sync;

import kotlin.coroutines.Continuation;

/**
 * Kotlin mutex
 *
 */
public interface CoroutineMutex {
    boolean isLocked();

    Object lock(Continuation<?> continuation);

    void unlock(Object owner);
}
